/*
 * Reads the preset and flags from the intent, loads the preset's values into the shared
 * Config.Current, and starts a GL preview whose FluidRenderer drives a NativeInterface engine. A
 * sound list picks a sound set; playSounds rebuilds up to three looping MediaPlayers, which the
 * lifecycle methods start, pause and release together. Set-wallpaper clicks either ask for a
 * custom preset name or go through setWallpaper's ad step, and the picker's result goes to
 * RatingResultHandler. The main-thread handler repeats the banner load when a reload delay is
 * configured, and onDestroy clears it.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper

import adapter.MusicItemAdapter
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.service.FluidWallpaperService
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import ads2.AdFactory
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.AdsConsentManager
import app.base.BaseActivity
import app.databinding.SettingsBinding2
import app.dialog.LoadingPresetDialog
import app.dialog.SetNameDialog
import app.fenvelia.ActionClickListener
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import app.fluid.PresetConfigLoader
import app.tracking.ItemType
import app.tracking.PrefsHelper
import app.tracking.SoundRepository
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ListItem
import model.PresetModel
import ui.wallpaper.listeners.ActivityLifecycleHandler
import ui.wallpaper.listeners.ActivityResumeTracker
import ui.wallpaper.listeners.CustomFileNameValidator
import ui.wallpaper.listeners.RatingResultHandler
import ui.wallpaper.listeners.ShareImageCoroutine
import ui.wallpaper.listeners.WallpaperStartLambda
import utils.ViewUtils
import java.io.File

/**
 * The fluid editor: runs the chosen preset, plays its sound set, and sets it as the live
 * wallpaper through the system picker, after an ad when one is loaded.
 */
class WallpaperActivity : BaseActivity<SettingsBinding2>() {

    var presetModel: PresetModel? = null
    var presetName: String = ""
    var previewDialog: Dialog? = null
    var renderer: FluidRenderer? = null
    var nativeInterface: NativeInterface? = null
    /**
     * Read from KEY_IS_CUSTOM; it decides what the top set-wallpaper button does.
     */
    var isCustom: Boolean = false
    /**
     * Starts from IS_MUSIC_MUTE and is flipped by the play button; playSounds and onResume check
     * it before starting players.
     */
    private var isMusicMute: Boolean = false
    /**
     * One player per visible sound layer; playSounds releases and rebuilds this list on every
     * selection.
     */
    private val players = ArrayList<MediaPlayer>()
    /**
     * Carries the delayed banner reloads posted by startAdTimer; onDestroy removes them all.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val musicAdapter = MusicItemAdapter { item, _ -> selectSound(item) }

    /**
     * Every read returns the same shared Config.Current, so the loaders below fill the object that
     * the engine and copyConfigToLwp read.
     */
    val config: Config
        get() = Config.Current

    /**
     * Registered at construction: AndroidX refuses registration once the activity is STARTED.
     */
    private val wallpaperPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RatingResultHandler(this))

    override fun getLayoutId(): Int = R.layout.activity_wallpaper

    override fun setupViews() {
        isCustom = intent.getBooleanExtra("KEY_IS_CUSTOM", false)
        isMusicMute = intent.getBooleanExtra("IS_MUSIC_MUTE", false)
        // Without a preset extra the config keeps whatever Config.Current already holds.
        if (intent.hasExtra("KEY_PRESET_MODEL")) {
            val model = intent.getParcelableExtra<Parcelable>("KEY_PRESET_MODEL") as PresetModel
            presetModel = model
            // Custom presets load from the text file at txtPath; the others load by name from the
            // app's assets.
            if (model.type == ItemType.CUSTOM) {
                PresetConfigLoader.loadCustom(model.txtPath, config)
            } else {
                PresetConfigLoader.loadPreset(model.name, assets, config)
            }
        }

        val surfaceView = binding.surfaceView
        nativeInterface = NativeInterface().apply { setAssetManager(assets) }
        // GLSurfaceView requires the GLES 2 context to be requested before setRenderer.
        surfaceView.setEGLContextClientVersion(2)
        renderer = FluidRenderer(this, this, nativeInterface!!, OrientationSensor(application, this))
        surfaceView.setRenderer(renderer)
        // The same 300×200 size is set on the renderer and passed to the engine's onCreate, so
        // both start from matching dimensions.
        renderer!!.surfaceWidth = 300
        renderer!!.surfaceHeight = 200
        nativeInterface?.onCreate(300, 200, false)
        nativeInterface?.updateConfig(config)

        binding.tabSounds.musicList.adapter = musicAdapter
        musicAdapter.submitList(SoundRepository.loadSounds())
        // playSounds reads the selected item from the adapter, so the list must be submitted
        // first.
        playSounds()
        if (intent.getBooleanExtra("KEY_IS_SOUNDS", false)) {
            ViewUtils.show(binding.tabSounds.root)
        }

        // The stored consent value defaults to 2. Only 1 or 2 together with ad type "reward" takes
        // the first branch; a stored 0, for example, hides the watch-ad image and starts the
        // banner timer.
        val consent = PrefsHelper.getInt(AdsConsentManager::class.java.name, 2)
        if ((consent == 2 || consent == 1) && AdConfig.getAdType() == "reward") {
            ViewUtils.show(binding.imgWatchAd)
            LoadingPresetDialog(this, WallpaperStartLambda(this)).show()
        } else {
            ViewUtils.hide(binding.imgWatchAd)
            startAdTimer(this)
        }
    }

    override fun setupListeners() {
        binding.imageBack.setOnClickListener(ActionClickListener(this, 1))
        ViewUtils.setOnClick(binding.btnSetWallpaper) {
            // Opened from CustomWallpaperActivity, the editor saves the fluid as a named custom
            // preset (CustomFileNameValidator) instead.
            if (isCustom) {
                previewDialog = SetNameDialog(this, CustomFileNameValidator(this))
                previewDialog?.show()
            } else {
                setWallpaper()
            }
        }
        // Unlike the top button, this one ignores isCustom and always goes to setWallpaper.
        ViewUtils.setOnClick(binding.textSetWallpaperBottom) { setWallpaper() }
        ViewUtils.setOnClick(binding.imageShare) {
            // Without a preset name the capture is shared instead of saved (SaveBitmapCoroutine).
            presetName = ""
            showLoading()
            // lifecycleScope cancels the IO work if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) { ShareImageCoroutine(this@WallpaperActivity).run() }
        }
        ViewUtils.setOnClick(binding.imageSetting) {
            // The settings and sounds panels are exclusive: showing one hides the other.
            ViewUtils.hide(binding.tabSounds.root)
            ViewUtils.show(binding.tabSettings.root)
        }
        ViewUtils.setOnClick(binding.imageSound) {
            ViewUtils.hide(binding.tabSettings.root)
            ViewUtils.show(binding.tabSounds.root)
        }
        ViewUtils.setOnClick(binding.tabSounds.closeButton) { ViewUtils.hide(binding.tabSounds.root) }
        ViewUtils.setOnClick(binding.tabSounds.playButton) {
            isMusicMute = !isMusicMute
            players.forEach { if (isMusicMute) it.pause() else it.start() }
        }
    }

    /**
     * A loaded rewarded ad (ad type "reward") or interstitial plays first; its callbacks, and the
     * failure reported when none is loaded, copy the config and open the picker.
     */
    private fun setWallpaper() {
        // Only the exact value "reward" takes the rewarded branch; any other value, such as
        // "inter", shows the interstitial.
        if (AdConfig.getAdType() == "reward") {
            AdFactory.getInstance().showRewarded(this, AdManager2.rewardedVideo, ActivityLifecycleHandler(this))
        } else {
            AdFactory.getInstance()
                .showInterstitial(this, AdManager2.wallpaperInterstitial, ActivityResumeTracker(this), true)
        }
    }

    /**
     * Hands the config to the preview's engine at once, then copies it for the live wallpaper.
     */
    fun applyConfigNow() {
        // The preview engine gets the config before the file copy is written.
        nativeInterface?.updateConfig(config)
        copyConfigToLwp()
    }

    /**
     * The live wallpaper service reads this copy when its engine is created.
     */
    fun copyConfigToLwp() {
        // Overwrites the file in the app's files directory with the config's text form.
        File(filesDir, FluidWallpaperService.CONFIG_FILE).writeText(config.displayConfigValues())
    }

    fun openLiveWallpaperPicker() {
        wallpaperPickerLauncher.launch(FluidWallpaperService.pickerIntent(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectSound(item: ListItem) {
        // Comparing by identity leaves exactly the clicked item selected, then every row is
        // redrawn.
        musicAdapter.items.forEach { it.isSelected = it === item }
        musicAdapter.notifyDataSetChanged()
        playSounds()
    }

    /**
     * Loops up to three layers of the selected sound set, each on its own volume slider.
     */
    private fun playSounds() {
        // Old players are released before the list is cleared, so the previous set stops sounding.
        players.forEach { it.release() }
        players.clear()
        // With no selected item the list is empty, and all three slider rows are hidden.
        val sounds = musicAdapter.items.firstOrNull { it.isSelected }?.sounds ?: emptyList()
        val sliders = listOf(binding.tabSounds.volumeSeek1, binding.tabSounds.volumeSeek2, binding.tabSounds.volumeSeek3)
        // Layer i goes to slider i; a set with more than three sounds plays only its first three.
        sliders.forEachIndexed { index, slider ->
            val sound = sounds.getOrNull(index)
            (slider.parent as View).visibility = if (sound == null) View.GONE else View.VISIBLE
            sound ?: return@forEachIndexed
            // MediaPlayer.create returns null when the sound can't be opened; that layer is
            // skipped, but its slider row stays visible.
            val player = MediaPlayer.create(this, sound.sound) ?: return@forEachIndexed
            player.isLooping = true
            // Volume is kept on a 0–100 scale; 40 becomes 0.4 for both channels.
            player.setVolume(sound.volume / 100f, sound.volume / 100f)
            // When muted, the player is created but not started; the play button or onResume
            // starts it later.
            if (!isMusicMute) player.start()
            players.add(player)
            slider.progress = sound.volume
            slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Writing back into the sound item keeps the level when the same set is
                    // selected again.
                    sound.volume = progress
                    player.setVolume(progress / 100f, progress / 100f)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }

    override fun onResume() {
        super.onResume()
        binding.surfaceView.onResume()
        nativeInterface?.onResume()
        // Muted players stay paused on return.
        if (!isMusicMute) players.forEach { it.start() }
    }

    override fun onPause() {
        super.onPause()
        binding.surfaceView.onPause()
        // Only playing players are paused, so muted ones are left as they are.
        players.forEach { if (it.isPlaying) it.pause() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending banner reloads, so startAdTimer never runs after destruction.
        handler.removeCallbacksAndMessages(null)
        players.forEach { it.release() }
        nativeInterface?.onDestroy()
    }

    companion object {
        /**
         * Loads the banner, and again every banner_reload_seconds while the screen is open.
         */
        fun startAdTimer(activity: WallpaperActivity) {
            AdManager2.loadBanner(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                activity.binding.frameLayout,
                AdConfig.isBannerEnabled()
            )
            // The reload delay is in seconds: 30 reposts after 30000 ms. A delay of 0, a disabled
            // banner, or a finishing activity stops the loop after this load.
            val delaySeconds = AdConfig.getBannerDelay()
            if (!activity.isFinishing && AdConfig.isBannerEnabled() && delaySeconds > 0) {
                activity.handler.postDelayed({ startAdTimer(activity) }, delaySeconds * 1000L)
            }
        }
    }
}
