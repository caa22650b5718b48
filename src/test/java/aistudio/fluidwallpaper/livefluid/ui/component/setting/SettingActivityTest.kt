/*
 * Covers the settings screen's rating paths. The rate row opens the store once and afterwards only
 * thanks, and the rating dialog answers according to its star count. The activity is a field, and
 * JUnit creates a new test object for each test, so each test gets a fresh activity.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.setting

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.content.Intent
import app.dialog.RatingDialog
import app.dialog.showRateDialog
import app.tracking.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import utils.ViewUtils

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * The store link that both rating paths are expected to open, built from the app's package
     * name.
     */
    private fun store() = "market://details?id=${activity.packageName}"

    @Test
    fun rateOpensTheStoreOnceThenThanksAndBackCloses() {
        assertEquals("Version 2.2.61", activity.binding.textVersion.text.toString())
        // The first tap opens the store and sets IS_RATED; the second finds the flag set, starts
        // nothing and shows the thank-you toast.
        activity.binding.layoutMoreApp.performClick()
        assertEquals(store(), shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(PrefsHelper.getFlag("IS_RATED"))

        activity.binding.layoutMoreApp.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.text_thank_you), ShadowToast.getTextOfLatestToast())

        activity.binding.imvBackSettings.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Opens the dialog, sets the stars and presses OK, then returns the dialog so callers can
     * check whether it closed.
     */
    private fun rateWith(stars: Float): RatingDialog {
        ViewUtils.showRateDialog(activity)
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        dialog.binding.ratingBar.rating = stars
        dialog.binding.textOk.performClick()
        return dialog
    }

    @Test
    fun theRatingDialogAnswersNoFewAndManyStars() {
        // Zero stars asks for feedback and keeps the dialog open, so the test dismisses it itself.
        val none = rateWith(0f)
        assertEquals(activity.getString(R.string.please_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(none.isShowing)
        none.dismiss()

        // Three stars thanks the user and closes without opening anything, while four stars closes
        // and opens the store, so the split lies between 3 and 4.
        val few = rateWith(3f)
        assertEquals(activity.getString(R.string.thank_for_your_feedback), ShadowToast.getTextOfLatestToast())
        assertFalse(few.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        val many = rateWith(4f)
        assertFalse(many.isShowing)
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(store(), opened.dataString)
        assertTrue(PrefsHelper.getFlag("IS_RATED"))
    }
}
