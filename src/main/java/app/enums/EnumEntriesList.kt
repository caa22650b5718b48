/*
 * Read-only list over an enum's constant array. Lookups go by ordinal, so membership costs
 * constant time. Serialization is replaced by EnumEntriesSerialized, which rebuilds the list from
 * the enum class.
 */
package app.enums

import java.io.Serializable
import kotlin.collections.AbstractList

public class EnumEntriesList<T : Enum<T>>(@JvmField val entries: Array<T>) : AbstractList<T>(),
    EnumEntries<T>,
    Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        return entries[index]
    }

    /**
     * This relies on entries being in ordinal order. A constant with ordinal 2 is found only if
     * entries[2] is that very constant, and getOrNull covers ordinals past the end.
     */
    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        // check ordinal is in bounds and that this entry actually has the same ordinal
        return entries.getOrNull(ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
