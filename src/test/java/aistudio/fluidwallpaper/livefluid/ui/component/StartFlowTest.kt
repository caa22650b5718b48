/*
 * Robolectric tests of the app's start: a first run goes from splash to language, onboarding and
 * the onboarding preview, a later run goes from splash straight to home, and confirming without a
 * language is refused. Each screen is opened with open(), which runs an optional action on it,
 * advances the main looper by some seconds and returns the intent the screen started. The next
 * step then opens that intent.
 */
package aistudio.fluidwallpaper.livefluid.ui.component

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.language.LanguageActivity
import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingActivity
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val home = "aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity"

    @Before
    fun device() {
        // Every media source reports a 2000 ms duration, so playback can finish on the test clock.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // Gives the device an ANDROID_ID, which Robolectric's device lacks.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** Opens the screen, lets its timers run, and returns the screen it started. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null, seconds: Long = 0, act: (T) -> Unit = {}): Intent? {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        act(activity)
        // With seconds at 0, only tasks that are already due run.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        // Takes the next started intent off the application's queue, or null when nothing was
        // started.
        return shadowOf(app).nextStartedActivity
    }

    private fun pickFirstLanguageAndConfirm(language: LanguageActivity) {
        language.binding.languageList.getChildAt(0).performClick()
        language.binding.doneImage.performClick()
    }

    @Test
    fun firstRunGoesFromSplashThroughLanguageAndOnboardingToThePreview() {
        // 21 seconds lets the splash screen's timers run out.
        val languageIntent = open(SplashActivity::class.java, seconds = 21)
        assertEquals(LanguageActivity::class.java.name, languageIntent!!.component!!.className)
        assertEquals("SplashActivity", languageIntent.getStringExtra("key_tracking_screen_from"))

        val onboardingIntent = open(LanguageActivity::class.java, languageIntent, act = ::pickFirstLanguageAndConfirm)
        assertEquals(OnBoardingActivity::class.java.name, onboardingIntent!!.component!!.className)
        // Confirming the first row stores en as the chosen language.
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(app).getString("KEY_LANGUAGE", null))

        val previewIntent = open(OnBoardingActivity::class.java, onboardingIntent) {
            // The first tap moves the pager to page 1; the second leads to the preview screen.
            it.binding.descriptionText.performClick()
            assertEquals(1, it.binding.pager.currentItem)
            it.binding.descriptionText.performClick()
        }
        assertEquals("aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingPreviewActivity", previewIntent!!.component!!.className)
    }

    @Test
    fun laterRunsGoFromSplashStraightHome() {
        // With the language marked as chosen, splash skips both language and onboarding.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_SELECT_LANGUAGE", true).commit()
        val homeIntent = open(SplashActivity::class.java, seconds = 21)!!
        assertEquals(home, homeIntent.component!!.className)
        assertEquals("SplashActivity", homeIntent.getStringExtra("key_tracking_screen_from"))
    }

    @Test
    fun confirmingWithNoLanguagePickedIsRefused() {
        val started = open(LanguageActivity::class.java) { it.binding.doneImage.performClick() }
        // Nothing is started, and a toast asks the user to pick a language.
        assertNull(started)
        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
    }
}
