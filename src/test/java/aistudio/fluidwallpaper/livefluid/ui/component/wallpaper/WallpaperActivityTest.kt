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
import android.net.Uri
import android.preference.PreferenceManager
import android.service.wallpaper.WallpaperService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.view.View
import app.base.BaseActivity
import app.dialog.RatingDialog
import app.tracking.SoundRepository
import com.magicfluids.Config
import model.PresetModel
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
import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL10

@RunWith(RobolectricTestRunner::class)
class WallpaperActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val apollo = app.assets.open("presets/Apollo.txt").bufferedReader().use { it.readText() }

    @Before
    fun freshConfig() {
        Config.Current = Config()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    /** The editor as the preview screens open it (OpenPresetLambda's extras). */
    private fun openEditor(isSounds: Boolean = false): WallpaperActivity {
        val intent = Intent(app, WallpaperActivity::class.java)
            .putExtra("KEY_PRESET_MODEL", PresetModel(name = "Apollo"))
            .putExtra("KEY_IS_CUSTOM", false)
            .putExtra("KEY_IS_SOUNDS", isSounds)
            .putExtra("IS_MUSIC_MUTE", false)
            .putExtra("IS_ZOOM_FLUID", false)
        return Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
    }

    private fun setAsWallpaper(editor: WallpaperActivity): Intent {
        editor.binding.btnSetWallpaper.performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(editor).nextStartedActivityForResult.intent
    }

    @Test
    fun theOpenedPresetReachesTheEngine() {
        assertEquals(apollo, openEditor().nativeInterface!!.lastConfigValues)
    }

    @Test
    fun settingItOpensThePickerOnTheAppsServiceThenAnOkRatesOrSucceedsAndTheServiceRunsThePreset() {
        val editor = openEditor()
        val changes = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                changes.add(intent)
            }
        }, IntentFilter("com.action.change.data"))

        val picker = setAsWallpaper(editor)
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
        assertEquals("Apollo", PreferenceManager.getDefaultSharedPreferences(app).getString("key_name_effect", null))
        assertEquals(2, changes.count { it.getBooleanExtra("key_data_change", false) })

        val engine = Robolectric.buildService(FluidWallpaperService::class.java).create().get()
            .onCreateEngine() as FluidWallpaperService.FluidEngine
        engine.onCreate(engine.surfaceHolder)
        assertEquals(apollo, engine.nativeInterface.lastConfigValues)
    }

    @Test
    fun theSoundsTabPlaysThePickedSetOnOneSliderPerLayer() {
        val sounds = openEditor(isSounds = true).binding.tabSounds
        assertEquals(View.VISIBLE, sounds.root.visibility)
        sounds.musicList.measure(0, 0)
        sounds.musicList.layout(0, 0, 1000, 2000)
        assertEquals(SoundRepository.loadSounds().size, sounds.musicList.adapter!!.itemCount)

        sounds.musicList.getChildAt(4).performClick()
        val layers = listOf(sounds.volumeSeek1, sounds.volumeSeek2, sounds.volumeSeek3).map { (it.parent as View).visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), layers)
        assertEquals(SoundRepository.loadSounds()[4].sounds[1].volume, sounds.volumeSeek2.progress)
    }

    @Test
    fun shareSendsTheCaptureAsAPictureAndSavesNoPreset() {
        val editor = openEditor()
        editor.binding.imageShare.performClick()
        ShadowLooper.idleMainLooper()
        val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        editor.renderer!!.onDrawFrame(gl)
        ShadowLooper.idleMainLooper()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("fluid.png"))
        assertTrue(File(editor.externalCacheDir, "Fluids_Custom").list().isNullOrEmpty())
    }

    @Test
    fun aCancelledPickerStoresNothing() {
        val editor = openEditor()
        shadowOf(editor).receiveResult(setAsWallpaper(editor), Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("key_name_effect", null))
        assertNull(ShadowDialog.getLatestDialog())
    }
}
