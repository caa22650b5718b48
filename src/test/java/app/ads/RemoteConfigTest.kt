/*
 * Runs a Remote Config fetch against the server named in a system property and checks that
 * ConfigFetchListener marks AdConfig ready and calls its listener. It also checks that fetched
 * keys replace the defaults while other keys keep theirs. AdConfig's static ready flag, its
 * listener and the property are all cleared after each test.
 */
package app.ads

import android.os.Looper
import app.firebase.ConfigFetchListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @After
    fun reset() {
        AdConfig.remoteConfigReady = false
        AdConfig.listener = null
        System.clearProperty(FirebaseRemoteConfig.SERVER_PROPERTY)
    }

    private fun fetch() {
        // Defaults are set before fetching so keys absent from the response still have values.
        AdConfig.remoteConfig.setDefaultsAsync(AdConfig.defaults)
        AdConfig.remoteConfig.fetchAndActivate().addOnCompleteListener(ConfigFetchListener())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fetchedValuesOverrideTheDefaultsAndTheRestKeepThem() {
        System.setProperty(FirebaseRemoteConfig.SERVER_PROPERTY, "127.0.0.1:9911")
        var told = false
        AdConfig.listener = object : AdConfig.Listener {
            override fun onConfigReady() {
                told = true
            }
        }
        // Before a fetch, the default list of wallpaper APIs is empty.
        assertTrue(AdConfig.getWallpaperApis().isEmpty())

        fetch()

        assertTrue(told)
        assertTrue(AdConfig.remoteConfigReady)
        // This value and the discover string both carry the server's address, so both came from
        // the fetch.
        assertEquals("http://127.0.0.1:9911/", AdConfig.getWallpaperApis().single().url)
        assertTrue(AdConfig.remoteConfig.getString("ai_wallpaper_discover").contains("http://127.0.0.1:9911/images/"))
        assertEquals(2, AdConfig.getSpanCount())
        assertEquals(20, AdConfig.getInterstitialInterval())
    }
}
