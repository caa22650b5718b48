package aistudio.fluidwallpaper.livefluid.ui.component.onboarding

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/**
 * The last step of the first run (StartFlowTest ends at the preview's intent). Held in src/test/held
 * until OnBoardingPreviewActivity builds: its FluidRenderer needs WallpaperActivity, its
 * ResultListener CreateDoneActivity.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingPreviewTest {
    @Test
    fun continueOpensHomeAndCountsTheVisit() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val app = RuntimeEnvironment.getApplication()
        val preview = Robolectric.buildActivity(OnBoardingPreviewActivity::class.java).setup().get()
        preview.binding.tvContinue.performClick()
        assertEquals(
            "aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity",
            shadowOf(app).nextStartedActivity.component!!.className
        )
        assertEquals(2, app.getSharedPreferences("data", 0).getInt("counts", 0))
    }

    @Test
    fun theLoadingClosesAndTheSoundsFollowTheScreen() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val controller = Robolectric.buildActivity(OnBoardingPreviewActivity::class.java).setup()
        val preview = controller.get()

        // A pause straight after the screen shows leaves nothing playing.
        controller.pause()
        SystemClock.sleep(300)
        val layers = listOf(preview.mediaPlayer2, preview.mediaPlayer3)
        assertTrue(layers.none { it.isPlaying })

        // The loading closes once the fluid has had its 2 s.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        controller.stop().destroy()
        assertTrue(layers.all { shadowOf(it).state == ShadowMediaPlayer.State.END })
    }
}
