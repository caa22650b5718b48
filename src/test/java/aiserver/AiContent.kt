package aiserver

import android.os.Looper
import app.ads.AdConfig
import app.firebase.ConfigFetchListener
import app.image.ApiManager
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Each test's AI server stand-in, with the remote AI content fetched so that it points at it. */
class AiContent : ExternalResource() {
    lateinit var server: AiServer

    override fun before() {
        server = AiServer.start()
        ApiManager.instance = null
        AdConfig.remoteConfig.setDefaultsAsync(AdConfig.defaults)
        AdConfig.remoteConfig.fetchAndActivate().addOnCompleteListener(ConfigFetchListener())
        idle()
    }

    override fun after() {
        AdConfig.remoteConfigReady = false
        server.close()
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper while the app's requests go on in the background, until done holds. */
        fun waitFor(done: () -> Boolean) {
            for (i in 0 until 400) {
                if (done()) return
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            throw AssertionError("timed out")
        }
    }
}
