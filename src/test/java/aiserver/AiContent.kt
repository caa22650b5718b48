package aiserver

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity
import android.content.Intent
import android.os.Looper
import app.ads.AdConfig
import app.dialog.WatchAdDialog
import app.firebase.ConfigFetchListener
import app.image.ApiManager
import databinding.genAds
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

        /** Generates with the ad button (the unpaid path through the watch-ad dialog); returns the screen it starts. */
        fun generateWithAd(gen: GenerationWallpaperActivity): Intent {
            waitFor { ApiManager.getInstance().api != null }
            gen.binding.genAds.performClick()
            (ShadowDialog.getLatestDialog() as WatchAdDialog).binding.btnWatchAd2.performClick()
            waitFor { shadowOf(gen).peekNextStartedActivity() != null }
            return shadowOf(gen).nextStartedActivity
        }
    }
}
