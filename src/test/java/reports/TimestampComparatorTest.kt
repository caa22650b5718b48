/*
 * Two undated reports compare 0 both ways. Sorting puts undated ones first, then dated ones newest
 * first (2 before 1). The undated pair keeps its order because sortedWith is stable.
 */
package reports

import org.junit.Assert.assertEquals
import org.junit.Test

class TimestampComparatorTest {
    @Test
    fun newestFirstAfterTheUndatedOnesWhichCompareEqual() {
        val comparator = TimestampComparator()
        val undated = listOf(Report("a", null), Report("b", null))
        assertEquals(listOf(0, 0), listOf(comparator.compare(undated[0], undated[1]), comparator.compare(undated[1], undated[0])))
        val sorted = (listOf(Report("old", 1L), Report("new", 2L)) + undated).sortedWith(comparator)
        assertEquals(listOf("a", "b", "new", "old"), sorted.map { it.id })
    }
}
