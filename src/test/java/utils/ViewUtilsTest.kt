/*
 * Checks that onSafeClick drops a second tap made at the same clock time and accepts one after
 * SAFE_CLICK_INTERVAL_MS. It also checks that rateApp opens the store page for this package and
 * sets IS_RATED.
 */
package utils

import android.app.Activity
import android.content.Intent
import android.view.View
import app.tracking.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aSafeClickIgnoresADoubleTap() {
        val view = View(activity)
        var clicks = 0
        ViewUtils.onSafeClick(view) { clicks++ }
        // Both taps happen at the same fake clock time, so only the first gets through.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Advancing exactly one interval is enough for the next tap to count.
        ShadowSystemClock.advanceBy(Duration.ofMillis(SAFE_CLICK_INTERVAL_MS))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun rateAppOpensTheStorePageAndIsNotOfferedAgain() {
        rateApp(activity)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=${activity.packageName}", opened.dataString)
        assertTrue(PrefsHelper.getFlag("IS_RATED"))
    }
}
