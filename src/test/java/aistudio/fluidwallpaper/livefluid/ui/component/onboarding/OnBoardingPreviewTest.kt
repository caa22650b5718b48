package aistudio.fluidwallpaper.livefluid.ui.component.onboarding

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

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
}
