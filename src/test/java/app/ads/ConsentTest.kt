/*
 * Runs the GDPR consent flow on a bare host activity and checks two things: what the flow stores
 * under AdsConsentManager's class name in PrefsHelper, and whether AdManager2 allows ads. Before
 * any answer the stored value is 2. An answer comes from the TCF purpose string written to the
 * default preferences, and the callback's result is read once the main looper has run.
 */
package app.ads

import android.os.Looper
import android.provider.Settings
import app.tracking.PrefsHelper
import host.ActivityHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    /**
     * The preference key is the fully qualified class name.
     */
    private val consentKey = AdsConsentManager::class.java.name

    /**
     * Runs the consent flow with the TCF purpose string the consent form would have stored.
     */
    private fun askConsent(purposeConsents: String?): Boolean? {
        val host = Robolectric.buildActivity(ActivityHost::class.java).setup().get()
        Settings.Secure.putString(host.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        if (purposeConsents != null) {
            // The default shared preferences live in the file named by the package name plus
            // _preferences; with null nothing is written.
            host.getSharedPreferences(host.packageName + "_preferences", 0).edit()
                .putString("IABTCF_PurposeConsents", purposeConsents).commit()
        }
        var answer: Boolean? = null
        // The callback records the answer; it stays null if the flow does not answer before the
        // looper goes idle.
        showGdprConsent(host) { answer = it }
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    @Test
    fun beforeAnyAnswerAdsMayBeRequested() {
        // The stored value 2 stands for no answer yet, and ads are still allowed in that state.
        assertEquals(2, PrefsHelper.getInt(consentKey))
        assertTrue(AdManager2.isAdEnabled)
    }

    @Test
    fun consentGivenIsStoredAsOneAndAllowsAds() {
        assertEquals(true, askConsent("1111"))
        assertEquals(1, PrefsHelper.getInt(consentKey))
        assertTrue(AdManager2.isAdEnabled)
    }

    @Test
    fun consentRefusedIsStoredAsZeroAndStopsAds() {
        // This string differs from the consenting one only in its first digit, which is purpose 1
        // in a TCF string; a 0 there is a refusal.
        assertEquals(false, askConsent("0111"))
        assertEquals(0, PrefsHelper.getInt(consentKey))
        assertFalse(AdManager2.isAdEnabled)
    }
}
