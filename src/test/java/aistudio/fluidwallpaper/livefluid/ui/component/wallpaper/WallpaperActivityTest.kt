/*
 * Drives the wallpaper editor under Robolectric along the path a user takes to reach it. The path
 * runs from the home screen's first theme, through the live preview (or its full-screen view),
 * into WallpaperActivity. Helpers build whichever activity the previous click started last, so the
 * order of clicks is what moves control from screen to screen. Tests then check that the preset
 * text reaches the editor's native interface and the wallpaper service, and that setting the
 * wallpaper goes through the system live-wallpaper picker and its result. They also check what the
 * sounds tab shows and that sharing yields a PNG chooser.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper

import aistudio.fluidwallpaper.livefluid.service.FluidWallpaperService
import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.service.wallpaper.WallpaperService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.view.View
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment
import app.tracking.ItemType
import app.tracking.PresetsProvider
import app.base.BaseActivity
import app.dialog.RatingDialog
import app.tracking.SoundRepository
import com.magicfluids.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class WallpaperActivityTest {
    /**
     * The Robolectric application; its shadow records started activities, and it supplies the
     * assets and default preferences the assertions read.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshConfig() {
        // Config.Current is static, so a new Config for each test keeps one test's loaded preset
        // out of the next test's assertions.
        Config.Current = Config()
        // Every MediaPlayer the sounds tab creates is told its media lasts 2000 ms with no
        // preparation delay, so playback can be prepared without real audio.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    /**
     * Builds and sets up the activity most recently started from the application, typed as
     * requested; each call consumes that started intent, so it must follow the click that started
     * the screen.
     */
    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()

    /** Home's first fluid preset, its live preview, then set (or the full screen's sounds) on to the editor. */
    private fun openEditor(viaFullScreenSounds: Boolean = false): WallpaperActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs posted main-looper work so the themes list has laid out its children before the
        // first one is clicked.
        ShadowLooper.idleMainLooper()
        home.supportFragmentManager.fragments.filterIsInstance<ThemesFragment>().first().binding.recyclerView.getChildAt(0).performClick()
        val preview = open(WallpaperLiveViewActivity::class.java)
        // The full-screen route zooms the preview and then taps the middle frame of the
        // full-screen view, while the other route uses the settings button; either way the editor
        // is the last activity started.
        if (viaFullScreenSounds) {
            preview.binding.btnZoom.performClick()
            open(WallpaperFullScreenActivity::class.java).binding.frameMiddle.performClick()
        } else {
            preview.binding.goToSettingsLayout.performClick()
        }
        return open(WallpaperActivity::class.java)
    }

    /**
     * Expected config text: the asset of the first TRENDING preset, which the first theme on the
     * home screen is expected to open.
     */
    private fun presetText() = app.assets.open("presets/${PresetsProvider.getPresets(ItemType.TRENDING)[0].name}.txt").bufferedReader().use { it.readText() }

    /**
     * Taps set-wallpaper, runs main-looper work, and returns the intent the editor started for a
     * result so the test can answer it with receiveResult.
     */
    private fun setAsWallpaper(editor: WallpaperActivity): Intent {
        editor.binding.btnSetWallpaper.performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(editor).nextStartedActivityForResult.intent
    }

    @Test
    fun settingItOpensThePickerOnTheAppsServiceThenAnOkRatesOrSucceedsAndTheServiceRunsThePreset() {
        val editor = openEditor()
        // Before any change, the editor's native interface must hold exactly the preset's text.
        assertEquals(presetText(), editor.nativeInterface!!.lastConfigValues)
        val changes = mutableListOf<Intent>()
        // Collects local broadcasts of the data-change action; each OK from the picker below is
        // expected to send one with key_data_change true.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                changes.add(intent)
            }
        }, IntentFilter("com.action.change.data"))

        val picker = setAsWallpaper(editor)
        // The picker must name the app's own service, and that service must be declared as a live
        // wallpaper requires: guarded by BIND_WALLPAPER, carrying wallpaper metadata and
        // resolvable through the wallpaper service interface.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        val service = ComponentName(app, FluidWallpaperService::class.java)
        assertEquals(service, picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        val info = app.packageManager.getServiceInfo(service, PackageManager.GET_META_DATA)
        assertEquals(Manifest.permission.BIND_WALLPAPER, info.permission)
        assertTrue(info.metaData.containsKey(WallpaperService.SERVICE_META_DATA))
        val wallpapers = app.packageManager.queryIntentServices(Intent(WallpaperService.SERVICE_INTERFACE), 0)
        assertTrue(wallpapers.any { it.serviceInfo.name == service.className })

        // The first set asks for a rating (rate_enabled), later ones show the success dialog.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog)
        shadowOf(editor).receiveResult(setAsWallpaper(editor), Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog() is BaseActivity.SuccessDialog)
        // After an OK, the preset's name is stored under key_name_effect in the default
        // preferences.
        assertEquals(editor.presetModel!!.name, PreferenceManager.getDefaultSharedPreferences(app).getString("key_name_effect", null))
        assertEquals(2, changes.count { it.getBooleanExtra("key_data_change", false) })

        // A freshly built service must load the same preset into its engine's native interface
        // when the engine is created, so the stored choice reaches the running wallpaper.
        val engine = Robolectric.buildService(FluidWallpaperService::class.java).create().get()
            .onCreateEngine() as FluidWallpaperService.FluidEngine
        engine.onCreate(engine.surfaceHolder)
        assertEquals(presetText(), engine.nativeInterface.lastConfigValues)
    }

    @Test
    fun theSoundsTabPlaysThePickedSetOnOneSliderPerLayer() {
        // Reaching the editor through the full-screen view must leave the sounds tab visible.
        val sounds = openEditor(viaFullScreenSounds = true).binding.tabSounds
        assertEquals(View.VISIBLE, sounds.root.visibility)
        // The list is measured and laid out by hand in a 1000 by 2000 area so RecyclerView creates
        // child rows that can be clicked.
        sounds.musicList.measure(0, 0)
        sounds.musicList.layout(0, 0, 1000, 2000)
        // One row for each sound set in the repository.
        assertEquals(SoundRepository.loadSounds().size, sounds.musicList.adapter!!.itemCount)

        // Picking the set at index 4 shows one slider row per layer; the assertions expect two
        // layers, so rows one and two show, row three is gone, and slider two starts at the second
        // layer's volume.
        sounds.musicList.getChildAt(4).performClick()
        val layers = listOf(sounds.volumeSeek1, sounds.volumeSeek2, sounds.volumeSeek3).map { (it.parent as View).visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), layers)
        assertEquals(SoundRepository.loadSounds()[4].sounds[1].volume, sounds.volumeSeek2.progress)
    }

    @Test
    fun shareSendsTheCaptureAsAPictureAndSavesNoPreset() {
        forgetFileProviderRoots()
        val editor = openEditor()
        editor.binding.imageShare.performClick()
        val chooser = drawUntilStarted(editor.renderer!!)!!

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an intent typed image/png.
        assertEquals("image/png", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // Sharing must leave the Fluids_Custom folder in external cache empty or absent;
        // isNullOrEmpty covers both, since list() gives null for a folder that does not exist.
        assertTrue(File(editor.externalCacheDir, "Fluids_Custom").list().isNullOrEmpty())
    }

    @Test
    fun aCancelledPickerOrAPresetWithNoNameStoresNothing() {
        val editor = openEditor()
        // A cancelled picker must store no name and show neither the rating nor the success
        // dialog.
        shadowOf(editor).receiveResult(setAsWallpaper(editor), Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("key_name_effect", null))
        assertNull(ShadowDialog.getLatestDialog())

        // A preset with an empty name must not be stored even after OK, so the preference stays
        // null.
        editor.presetModel = editor.presetModel!!.copy(name = "")
        shadowOf(editor).receiveResult(setAsWallpaper(editor), Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("key_name_effect", null))
    }
}
