/*
 * Checks ActivityStack's shared list: pop finishes and removes only the last activity added, and
 * clearAll finishes and removes every activity but the first. Three plain activities are pushed in
 * field order, and the static list is cleared after each test.
 */
package app.base

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityStackTest {
    private val home = start()
    private val preview = start()
    private val result = start()

    /**
     * Each activity is added to the stack by hand, in the order the fields are initialized.
     */
    private fun start(): Activity =
        Robolectric.buildActivity(Activity::class.java).setup().get().also { ActivityStack.activities.add(it) }

    @After
    fun empty() = ActivityStack.activities.clear()

    @Test
    fun popFinishesOnlyTheTopActivity() {
        ActivityStack.pop()
        assertTrue(result.isFinishing)
        assertFalse(preview.isFinishing)
        assertEquals(listOf(home, preview), ActivityStack.activities)
    }

    @Test
    fun clearAllFinishesEverythingAboveTheRoot() {
        ActivityStack.clearAll()
        assertTrue(result.isFinishing && preview.isFinishing)
        assertFalse(home.isFinishing)
        assertEquals(listOf(home), ActivityStack.activities)
        // With only the root left, one pop finishes it too.
        ActivityStack.pop()
        ActivityStack.pop() // an empty stack is left alone
        assertTrue(home.isFinishing)
    }
}
