package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.ads.AdConfig
import app.dialog.DeleteThemeDialog
import app.dialog.WatchAdDialog
import app.tracking.ItemType
import app.tracking.PresetsProvider
import com.magicfluids.Config
import javax.microedition.khronos.opengles.GL10
import model.LockState
import model.PresetModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FluidPresetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    @Before
    fun sounds() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    @After
    fun inter() {
        AdConfig.remoteConfig.setDefaultsAsync(AdConfig.defaults)
        AdConfig.remoteConfigReady = false
    }

    private fun list(type: ItemType = ItemType.ALL): ThemesFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ThemesFragment.Companion.Factory.create(type)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    private fun <T : FluidPreviewActivity<*>> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The sound layers start on a background thread; waits until the first one plays. */
    private fun waitForSound(activity: WallpaperLiveViewActivity) {
        repeat(100) {
            if (runCatching { activity.mediaPlayer1.isPlaying }.getOrDefault(false)) return
            SystemClock.sleep(20)
        }
    }

    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun neonFish() = PresetsProvider.getPresets(ItemType.HOT).first { it.name == "Neon Fish" }

    private fun livePreview(model: PresetModel = neonFish()) = open(
        WallpaperLiveViewActivity::class.java,
        Intent(app, WallpaperLiveViewActivity::class.java).putExtra("KEY_PRESET_MODEL", model)
    )

    @Test
    fun aFreePresetOpensTheLivePreviewWithNoAdAndALockedOneOpensPremium() {
        val fragment = list()
        fragment.binding.recyclerView.getChildAt(0).performClick()
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperLiveViewActivity::class.java.name, preview.component!!.className)
        val model = preview.getParcelableExtra<PresetModel>("KEY_PRESET_MODEL")!!
        assertEquals(PresetsProvider.getPresets(ItemType.TRENDING)[0].name, model.name)

        fragment.wallpaperAdapter.onClickItemSound(model.copy(lockState = LockState.LOCKED), 0)
        assertEquals(
            "aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity",
            shadowOf(app).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun thePresetReachesTheEngineAndTouchesReachOnMotionEvent() {
        val activity = livePreview()
        val nativeInterface = activity.nativeInterface!!
        val asset = app.assets.open("presets/Neon Fish.txt").bufferedReader().use { it.readText() }
        assertEquals(asset, nativeInterface.lastConfigValues)

        val surface = activity.binding.surfaceView1
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 20f, 0))
        activity.fluidRenderer!!.onDrawFrame(gl)
        assertEquals(2, nativeInterface.motionEventCount)
    }

    @Test
    fun theSpeakerMutesAndUnmutesTheSounds() {
        val activity = livePreview()
        waitForSound(activity)
        activity.binding.imageSpeaker.performClick()
        assertTrue(activity.isMusicMuted)
        assertEquals(false, activity.mediaPlayer1.isPlaying)
        assertEquals(R.drawable.ic_speaker_off, icon(activity.binding.imageSpeaker))

        activity.binding.imageSpeaker.performClick()
        assertEquals(false, activity.isMusicMuted)
        assertTrue(activity.mediaPlayer1.isPlaying)
    }

    @Test
    fun aFavouriteSurvivesLeavingTheScreen() {
        val first = livePreview()
        first.binding.favoriteImage.performClick()
        assertEquals(R.drawable.ic_preview_faved, icon(first.binding.favoriteImage))
        first.finish()

        val fragment = list(ItemType.HOT)
        val row = fragment.wallpaperAdapter.items.indexOfFirst { it.name == "Neon Fish" }
        assertTrue(fragment.wallpaperAdapter.items[row].isFavorite)
        val again = livePreview(fragment.wallpaperAdapter.items[row])
        assertEquals(R.drawable.ic_preview_faved, icon(again.binding.favoriteImage))
    }

    @Test
    fun shareStartsAChooserWithAPngOfTheFluid() {
        val activity = livePreview()
        activity.binding.imageShare.performClick()
        var chooser: Intent? = null
        repeat(100) {
            if (chooser != null) return@repeat
            activity.fluidRenderer!!.onDrawFrame(gl)
            ShadowLooper.idleMainLooper()
            chooser = shadowOf(app).nextStartedActivity
            SystemClock.sleep(10)
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://aistudio.fluidwallpaper.livefluid.aiwallpaper.provider/share/fluid.png", uri.toString())
        val picture = BitmapFactory.decodeFile(app.cacheDir.path + "/share/fluid.png")
        assertEquals(300, picture.width)
    }

    @Test
    fun zoomOpensTheFullScreenOnTheSamePresetAndTouchFadesItsControls() {
        val preview = livePreview()
        preview.binding.btnZoom.performClick()
        val zoom = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperFullScreenActivity::class.java.name, zoom.component!!.className)

        Config.Current = Config()
        val full = open(WallpaperFullScreenActivity::class.java, zoom)
        assertEquals(preview.nativeInterface!!.lastConfigValues, full.nativeInterface!!.lastConfigValues)
        full.binding.fluidSurface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(0f, full.binding.bottomPanel.alpha)
        full.binding.fluidSurface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1f, full.binding.bottomPanel.alpha)

        full.binding.imageMiddleRight.performClick()
        assertEquals(R.drawable.ic_preview_faved, icon(preview.binding.favoriteImage))
    }

    @Test
    fun theRewardGateGoesOnToThePreviewWhenNoRewardedAdLoads() {
        AdConfig.remoteConfig.setDefaultsAsync(AdConfig.defaults + ("ad_type" to "reward_inter_1"))
        AdConfig.remoteConfigReady = true
        list().binding.recyclerView.getChildAt(0).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is WatchAdDialog)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(WallpaperLiveViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun customPresetsAreReadFromTheirFoldersOpenLiveAndCanBeDeleted() {
        val empty = list(ItemType.CUSTOM)
        assertEquals(View.VISIBLE, empty.binding.includedLayout.root.visibility)

        val folder = File(app.externalCacheDir, "Fluids_Custom/Mine")
        folder.mkdirs()
        val saved = app.assets.open("presets/Neon Fish.txt").bufferedReader().use { it.readText() }
        File(folder, "Mine.txt").writeText(saved)
        File(folder, "Mine.png").outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragment = list(ItemType.CUSTOM)
        assertEquals(listOf(ItemType.ADD, ItemType.CUSTOM), fragment.wallpaperAdapter.items.map { it.type })

        fragment.binding.recyclerView.getChildAt(1).performClick()
        Config.Current = Config()
        val preview = open(WallpaperLiveViewActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(saved, preview.nativeInterface!!.lastConfigValues)

        fragment.wallpaperAdapter.onClickItemDelete(fragment.wallpaperAdapter.items[1], 1)
        (ShadowDialog.getLatestDialog() as DeleteThemeDialog).binding.deleteButton.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(folder.exists())
        assertEquals(View.VISIBLE, fragment.binding.includedLayout.root.visibility)
    }
}
