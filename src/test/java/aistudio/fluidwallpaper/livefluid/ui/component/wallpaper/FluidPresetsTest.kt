/*
 * Exercises fluid presets from the list down to the engine: ThemesFragment lists, the live and
 * full-screen preview activities, their sound layers, favourites, sharing, the reward-ad gate and
 * custom presets stored on disk. The internal top-level helpers let renderers draw without OpenGL
 * through a no-op GL10 proxy, and drawUntilStarted pumps frames until a capture taken during a
 * frame starts an activity. Each test builds its screens by hand from the intents that were
 * recorded. MediaPlayer info is faked before each test, and the remote ad config, which is shared
 * state, is reset after it.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.ads.AdConfig
import app.fluid.FluidRenderer
import app.fluid.PresetConfigLoader
import app.livedata.PresetEvents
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

/** FileProvider keeps the roots it first resolved for good, but each Robolectric test has its own cache folder. */
internal fun forgetFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/**
 * A dynamic proxy whose every GL10 method does nothing and returns null, so the renderer's draw
 * calls reach no real GL.
 */
internal val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

/** The capture is requested off the main thread: draws frames (up to ~2 s) until the one that takes it starts the next screen. */
internal fun drawUntilStarted(renderer: FluidRenderer): Intent? {
    // 200 rounds of one frame, one looper run and a 10 ms sleep give about 2 s, returning the
    // first started intent or null.
    repeat(200) {
        renderer.onDrawFrame(gl)
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the intent it returns, so the caller receives it once.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        Thread.sleep(10)
    }
    return null
}

@RunWith(RobolectricTestRunner::class)
class FluidPresetsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun sounds() {
        // Every MediaPlayer data source reports a 2000 ms length and no preparation delay, so the
        // sound layers can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    @After
    fun inter() {
        // Restores the default remote values and marks the config not ready, undoing the
        // reward_inter_1 ad type that the gate test sets.
        AdConfig.remoteConfig.setDefaultsAsync(AdConfig.defaults)
        AdConfig.remoteConfigReady = false
    }

    /**
     * Hosts a ThemesFragment of the given type in a bare FragmentActivity; commitNow attaches it
     * at once and idle lets its list fill.
     */
    private fun list(type: ItemType = ItemType.ALL): ThemesFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ThemesFragment.Companion.Factory.create(type)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    /**
     * Builds a preview activity from the given intent and runs posted work, such as handing the
     * preset to the engine.
     */
    private fun <T : FluidPreviewActivity<*>> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Waits until the first sound layer plays. */
    private fun waitForSound(activity: WallpaperLiveViewActivity) {
        repeat(100) {
            // Any exception from isPlaying counts as not playing; after 100 × 20 ms = 2 s the wait
            // ends without failing.
            if (runCatching { activity.mediaPlayer1.isPlaying }.getOrDefault(false)) return
            SystemClock.sleep(20)
        }
    }

    /**
     * The resource ID the view's drawable was inflated from, used to compare icons.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Neon Fish from the HOT list; first throws if it is missing.
     */
    private fun neonFish() = PresetsProvider.getPresets(ItemType.HOT).first { it.name == "Neon Fish" }

    private fun livePreview(model: PresetModel = neonFish()) = open(
        WallpaperLiveViewActivity::class.java,
        Intent(app, WallpaperLiveViewActivity::class.java).putExtra("KEY_PRESET_MODEL", model)
    )

    @Test
    fun aFreePresetOpensTheLivePreviewWithNoAdAndALockedOneOpensPremium() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<ThemesFragment>().first()
        // A built-in card (no video) shows its preset's own picture.
        val picture = fragment.binding.recyclerView.getChildAt(0).findViewById<ImageView>(R.id.image)!!
        // The card's picture loads asynchronously, so the wait ends only once it is set.
        aiserver.AiContent.waitFor { picture.drawable != null }
        fragment.binding.recyclerView.getChildAt(0).performClick()
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperLiveViewActivity::class.java.name, preview.component!!.className)
        val model = preview.getParcelableExtra<PresetModel>("KEY_PRESET_MODEL")!!
        // The first card is the first TRENDING preset; a free one starts the live preview
        // directly, with no ad dialog.
        assertEquals(PresetsProvider.getPresets(ItemType.TRENDING)[0].name, model.name)

        // A LOCKED copy of the same preset, sent through the sound-click path, opens
        // PremiumActivity instead.
        fragment.wallpaperAdapter.onClickItemSound(model.copy(lockState = LockState.LOCKED), 0)
        assertEquals(PremiumActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePresetReachesTheEngineAndTouchesReachOnMotionEvent() {
        val activity = livePreview()
        val nativeInterface = activity.nativeInterface!!
        val asset = app.assets.open("presets/Neon Fish.txt").bufferedReader().use { it.readText() }
        // The engine must receive the asset text exactly as stored in presets/.
        assertEquals(asset, nativeInterface.lastConfigValues)

        val surface = activity.binding.surfaceView1
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 20f, 0))
        // Touches reach the engine only when a frame is drawn, so the frame comes before the
        // count: one down plus one up makes 2.
        activity.fluidRenderer!!.onDrawFrame(gl)
        assertEquals(2, nativeInterface.motionEventCount)
    }

    @Test
    fun theSpeakerMutesAndUnmutesTheSounds() {
        val activity = livePreview()
        waitForSound(activity)
        // Muting stops the first layer and swaps the icon to ic_speaker_off, and a second tap
        // starts the layer again.
        activity.binding.imageSpeaker.performClick()
        assertTrue(activity.isMusicMuted)
        assertEquals(false, activity.mediaPlayer1.isPlaying)
        assertEquals(R.drawable.ic_speaker_off, icon(activity.binding.imageSpeaker))

        activity.binding.imageSpeaker.performClick()
        assertEquals(false, activity.isMusicMuted)
        assertTrue(activity.mediaPlayer1.isPlaying)
    }

    @Test
    fun aSoundErrorStopsTheOtherLayerAndLeavingReleasesThePlayers() {
        val intent = Intent(app, WallpaperLiveViewActivity::class.java).putExtra("KEY_PRESET_MODEL", neonFish())
        val controller = Robolectric.buildActivity(WallpaperLiveViewActivity::class.java, intent).setup()
        val activity = controller.get()
        // The sounds are set up on resume, before the speaker or zoom can be tapped.
        assertTrue(activity.mediaPlayer2.isPlaying)

        // The enabled sound has two layers: an error on the first stops the second.
        shadowOf(activity.mediaPlayer1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0)
        assertFalse(activity.mediaPlayer2.isPlaying)

        // A full teardown releases both players, which the shadow reports as END.
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer1).state)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer2).state)
    }

    @Test
    fun theFullScreenSpeakerWaitsForTheSoundsAndLeavingReleasesThem() {
        val intent = Intent(app, WallpaperFullScreenActivity::class.java).putExtra("KEY_PRESET_MODEL", neonFish())
        // Stops short of resume, so the sounds are not set up yet and a speaker tap must leave the
        // mute flag off.
        val early = Robolectric.buildActivity(WallpaperFullScreenActivity::class.java, intent).create().start().postCreate(null).get()
        early.binding.imageSpeaker.performClick()
        assertFalse(early.isMusicMuted)

        // A fully set up instance plays, and destroy releases its player.
        val controller = Robolectric.buildActivity(WallpaperFullScreenActivity::class.java, intent).setup()
        val full = controller.get()
        assertTrue(full.mediaPlayer1.isPlaying)
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(full.mediaPlayer1).state)
    }

    @Test
    fun soundsGoesOnToTheEditorOnItsSoundsTab() {
        // The sound control opens WallpaperActivity with KEY_IS_SOUNDS set to true.
        livePreview().binding.soundFrame.performClick()
        val sounds = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, sounds.component!!.className)
        assertTrue(sounds.getBooleanExtra("KEY_IS_SOUNDS", false))
    }

    @Test
    fun aFavouriteSurvivesLeavingTheScreen() {
        val first = livePreview()
        // The favourite must outlive the activity: a fresh HOT list marks the row, and a preview
        // opened from that row shows the faved icon again.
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
        forgetFileProviderRoots()
        val activity = livePreview()
        activity.binding.imageShare.performClick()
        // Share asks for a capture that is taken during a draw, so frames are pumped until the
        // chooser starts.
        val chooser = drawUntilStarted(activity.fluidRenderer!!)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The PNG is written to cache/share/fluid.png and exposed through the app's provider
        // authority, and the saved picture must be 300 pixels wide.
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

        // Resets the shared static config, so the equality below shows that the full screen loaded
        // the same preset itself.
        Config.Current = Config()
        val full = open(WallpaperFullScreenActivity::class.java, zoom)
        assertEquals(preview.nativeInterface!!.lastConfigValues, full.nativeInterface!!.lastConfigValues)
        full.binding.fluidSurface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
        // A touch down hides the bottom panel at once; after the touch up, one second of looper
        // time must bring it back to full alpha.
        assertEquals(0f, full.binding.bottomPanel.alpha)
        full.binding.fluidSurface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1f, full.binding.bottomPanel.alpha)

        // Favouriting in full screen must show on the preview that is still open as well.
        full.binding.ivFav.performClick()
        assertEquals(R.drawable.ic_preview_faved, icon(preview.binding.favoriteImage))
    }

    @Test
    fun theFullScreenWithNoPresetShowsARandomFluid() {
        Config.Current = Config()
        // Config.Current is primed with Neon Fish's values; a full screen opened without a preset
        // must show different ones.
        PresetConfigLoader.loadPreset("Neon Fish", app.assets, Config.Current)
        val shown = Config.Current.displayConfigValues()
        val full = open(WallpaperFullScreenActivity::class.java, Intent(app, WallpaperFullScreenActivity::class.java))
        assertTrue(full.nativeInterface!!.lastConfigValues != shown)
    }

    @Test
    fun theRewardGateGoesOnToThePreviewWhenNoRewardedAdLoads() {
        // Sets the ad type to reward_inter_1 and marks the config ready, so tapping a card opens
        // WatchAdDialog first.
        AdConfig.remoteConfig.setDefaultsAsync(AdConfig.defaults + ("ad_type" to "reward_inter_1"))
        AdConfig.remoteConfigReady = true
        list().binding.recyclerView.getChildAt(0).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is WatchAdDialog)
        // No rewarded ad loads here, so after 5 s of looper time the gate goes on to the live
        // preview anyway.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(WallpaperLiveViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyTabTakesPresetChangesAndEachRebuildKeepsOneScrollListener() {
        val empty = list(ItemType.CUSTOM)
        try {
            // PresetEvents is shared state, so the posted preset is cleared in finally even if
            // delivery to the empty tab throws.
            PresetEvents.value = neonFish()
        } finally {
            PresetEvents.value = null
        }
        // Two create-wallpaper broadcasts rebuild the list twice; reading RecyclerView's private
        // mScrollListeners shows that exactly one listener remains.
        repeat(2) { app.sendBroadcast(Intent("action_create_wallpaper_customer")) }
        ShadowLooper.idleMainLooper()
        val listeners = androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredField("mScrollListeners")
            .apply { isAccessible = true }.get(empty.binding.recyclerView) as List<*>
        assertEquals(1, listeners.size)
    }

    @Test
    fun aListDetachedWhileItsAdShowedOpensNothing() {
        // The fragment is created but never attached, as with a list that has detached; opening a
        // preview through it must start nothing.
        ThemesFragment.openPreviewActivity(neonFish(), ThemesFragment.Companion.Factory.create(ItemType.HOT))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun customPresetsAreReadFromTheirFoldersOpenLiveAndCanBeDeleted() {
        val empty = list(ItemType.CUSTOM)
        // The empty-state layout shows while no custom preset folder exists.
        assertEquals(View.VISIBLE, empty.binding.includedLayout.root.visibility)

        // A custom preset is a folder under externalCacheDir/Fluids_Custom holding <name>.txt with
        // the config and <name>.png as its picture; here the picture is a 4×4 PNG.
        val folder = File(app.externalCacheDir, "Fluids_Custom/Mine")
        folder.mkdirs()
        val saved = app.assets.open("presets/Neon Fish.txt").bufferedReader().use { it.readText() }
        File(folder, "Mine.txt").writeText(saved)
        File(folder, "Mine.png").outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragment = list(ItemType.CUSTOM)
        // The list is an ADD card followed by one card per custom preset.
        assertEquals(listOf(ItemType.ADD, ItemType.CUSTOM), fragment.wallpaperAdapter.items.map { it.type })

        // Row 1 is the custom card; the preview it opens must load the saved text unchanged.
        fragment.binding.recyclerView.getChildAt(1).performClick()
        Config.Current = Config()
        val preview = open(WallpaperLiveViewActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(saved, preview.nativeInterface!!.lastConfigValues)

        // Confirming in DeleteThemeDialog removes the whole folder and brings the empty state
        // back.
        fragment.wallpaperAdapter.onClickItemDelete(fragment.wallpaperAdapter.items[1], 1)
        (ShadowDialog.getLatestDialog() as DeleteThemeDialog).binding.deleteButton.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(folder.exists())
        assertEquals(View.VISIBLE, fragment.binding.includedLayout.root.visibility)
    }
}
