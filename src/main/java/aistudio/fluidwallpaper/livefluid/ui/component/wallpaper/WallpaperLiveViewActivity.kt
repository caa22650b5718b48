/*
 * Shows a live fluid preview of one preset, plays the selected ambient sounds on up to three
 * looping MediaPlayers, and wires buttons for navigation, zoom, sharing, mute and favourites.
 * setupViews loads the preset into Config.Current or randomises it, registers the destroy receiver
 * and a favourite listener, and syncs the favourite icon. The goToSettingsLayout, soundFrame,
 * imageSettings and zoom clicks stop the players and then pass the next step to
 * showInterstitialThen. onResume starts ad loading and rebuilds the players unless the user muted
 * them. onPause pauses them, and onDestroy releases them and unregisters the receiver.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.IntentFilter
import android.media.MediaPlayer
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ads.AdConfig
import app.ads.AdManager
import app.ads.AdsConsentManager
import app.ads.PrivacyConfig
import app.databinding.FluidPreviewBinding
import app.dialog.LoadingPresetDialog
import app.events.EventManager
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import app.fluid.PresetConfigLoader
import app.image.ResponseCallback
import app.tasks.ActivityActionRunnable
import app.tracking.Analytics
import app.tracking.ItemType
import app.tracking.PrefsHelper
import app.tracking.SoundRepository
import app.wallpaper.tasks.FullScreenResumeTask
import utils.hide
import utils.setOnClick
import utils.show
import com.facebook.shimmer.ShimmerFrameLayout
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import model.PresetModel
import ui.wallpaper.listeners.BackClickListener
import app.fenvelia.EmptyUnitCallback
import ui.wallpaper.listeners.PreviewTouchListener
import ui.wallpaper.listeners.FullScreenSetupCoroutine
import ui.wallpaper.listeners.MediaCompletionListener
import ui.wallpaper.listeners.OpenFullScreenLambda
import ui.wallpaper.listeners.OpenPresetLambda
import ui.wallpaper.listeners.RatingResultHandler
import ui.wallpaper.listeners.StoragePermissionClickListener

class WallpaperLiveViewActivity : FluidPreviewActivity<FluidPreviewBinding>(), AdManager {

    /**
     * These nullable members are overridden from FluidPreviewActivity; this class reads
     * nativeInterface and fluidRenderer only through safe calls, so a null one skips randomising,
     * capture and teardown.
     */
    override var glSurfaceView: GLSurfaceView? = null
    override var nativeInterface: NativeInterface? = null
    override var fluidRenderer: FluidRenderer? = null
    override var orientationSensor: OrientationSensor? = null
    override var presetModel: PresetModel? = null

    /**
     * The three players exist only after onResume finds a selected sound entry, so every use
     * checks isInitialized first; mediaPlayer1 carries the main sound and decides the mute toggle.
     */
    lateinit var mediaPlayer1: MediaPlayer
    override lateinit var mediaPlayer2: MediaPlayer
    override lateinit var mediaPlayer3: MediaPlayer
    override var isMusicMuted: Boolean = false
    override var pendingTouchAction: Runnable? = null
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    override val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ResponseCallback(this))

    /**
     * The rating result handler is registered during construction for the same reason.
     */
    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RatingResultHandler(this)
        )
    }

    override fun getLayoutId(): Int =
        R.layout.activity_wallpaper_live_view

    override fun setupViews() {

        Analytics.AnalyticsTracker.track("Preview_visited")
        var shimmerViewSmall =
            findViewById<ShimmerFrameLayout>(R.id.shimmer_small)
        // Read from preferences under AdsConsentManager's class name, as in InterstitialLoader;
        // the loading dialog appears only when it is 1 or 2 and the ad type is reward.
        var type = PrefsHelper.getInt(AdsConsentManager::class.java.name)
        if (type == 2 || type == 1) {
            if (AdConfig.getAdType().equals("reward")) {
                LoadingPresetDialog(this, EmptyUnitCallback).show()
            }
        }
        // Load the config of the passed preset
        if (intent.hasExtra("KEY_PRESET_MODEL")) {
            // The cast is non-nullable, so a missing or null extra throws here instead of leaving
            // presetModel null.
            presetModel = intent.getParcelableExtra<Parcelable>("KEY_PRESET_MODEL") as PresetModel
            // Both branches write into Config.Current, the same object the random fallback below
            // fills; a CUSTOM preset is read from its txtPath file, any other type from the assets
            // by name.
            presetModel?.let { model ->
                if (model.type == ItemType.CUSTOM) {
                    // User's own custom config
                    PresetConfigLoader.loadCustom(
                        model.txtPath,
                        Config.Current
                    )
                } else {
                    // Asset preset
                    PresetConfigLoader.loadPreset(
                        model.name,
                        assets,
                        Config.Current
                    )
                }
            }
        } else {
            // Fallback: random mode
            nativeInterface?.randomizeConfig(Config.Current)
        }

        // Running in lifecycleScope ties the full-screen setup to the activity, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            FullScreenSetupCoroutine(this@WallpaperLiveViewActivity).run()
        }
        binding!!.imageSettings.show()
        // The watch-ad badge is visible only in reward mode, matching the rewarded load in
        // InterstitialLoader.
        if (AdConfig.getAdType().equals("reward")) {
            binding!!.watchAdImage.show()
        } else {
            binding!!.watchAdImage.hide()
        }

        // From Android 13 the receiver is registered with an explicit exported flag.
        // onDestroy unregisters without a check, so this registration must always be reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                destroyReceiver, destroyFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(destroyReceiver, destroyFilter)
        }

        // The listener may receive null. updateFavoriteIcon replaces presetModel with whatever arrives,
        // not just the icon.
        EventManager.addListener(this, object : EventManager.Listener {
            override fun update(obj: Any?) {
                // An object of any type other than PresetModel makes this cast throw.
                val model = obj as PresetModel?
                updateFavoriteIcon(model)
            }
        })
        // Called once with the intent's preset so the icon is correct before any event arrives.
        updateFavoriteIcon(presetModel)

    }

    /**
     * Both are created with the activity, so they exist before setupViews registers them and
     * onDestroy unregisters them.
     */
    private val destroyFilter = IntentFilter("action_destroy_wallpaper_service")
    private val destroyReceiver = DestroyReceiver()

    override val handler = Handler(Looper.getMainLooper())
    /**
     * These getters read binding on every access rather than caching a view, and fadingControls
     * builds a new list on each read.
     */
    override val fluidSurface get() = binding.surfaceView1
    override val frBanner: FrameLayout get() = binding.frameTop
    override val fadingControls: List<View>
        get() = listOf(binding.goToSettingsLayout, binding.imageSettings, binding.soundFrame, binding.favoriteImage)

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        binding!!.imageBack.setOnClickListener(BackClickListener(this))
        // goToSettingsLayout and imageSettings differ only in the event tracked; both pass false,
        // while soundFrame passes true.
        binding!!.goToSettingsLayout.setOnClick {
            Analytics.AnalyticsTracker.track("Preview_Click_Setwallpaper")
            stopSoundsAndApply(this, false)
        }
        binding!!.soundFrame.setOnClick {
            stopSoundsAndApply(this, true)
        }
        binding!!.imageSettings.setOnClick {
            Analytics.AnalyticsTracker.track("Preview_Click_Next_Custom")
            stopSoundsAndApply(this, false)
        }
        // Zoom uses the same stop-then-interstitial sequence as stopSoundsAndApply but hands over
        // OpenFullScreenLambda instead of OpenPresetLambda.
        binding!!.btnZoom.setOnClick {
            Analytics.AnalyticsTracker.track("Preview_Click_Zoom")
            // Players are stopped, not paused, before the interstitial; a failing stop is printed
            // and the interstitial still follows.
            try {
                if (::mediaPlayer1.isInitialized && mediaPlayer1.isPlaying) {
                    mediaPlayer1.stop()
                }
                if (::mediaPlayer2.isInitialized && mediaPlayer2.isPlaying) {
                    mediaPlayer2.stop()
                }
                if (::mediaPlayer3.isInitialized && mediaPlayer3.isPlaying) {
                    mediaPlayer3.stop()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            showInterstitialThen(OpenFullScreenLambda(this))
        }
        binding!!.favoriteImage.setOnClick {
            presetModel?.let { model ->
                val isFav = model.isFavorite
                val name = model.name
                if (isFav) {
                    Analytics.AnalyticsTracker.track("Fluid_DisLike_" + name.replace(" ", "_"))
                } else {
                    Analytics.AnalyticsTracker.track("Fluid_Like_" + name.replace(" ", "_"))
                }
                // The model object itself is mutated, so every holder of the same reference sees
                // the new favourite state.
                model.isFavorite = !model.isFavorite
                binding!!.favoriteImage.setImageResource(
                    if (model.isFavorite) R.drawable.ic_preview_faved
                    else R.drawable.ic_preview_fav
                )
                // The new state is saved first, then sent through EventManager, whose listeners
                // include the one added in setupViews.
                SoundRepository.updatePreset(model)
                EventManager.notify(model)
            }
        }
        binding!!.imageShare.setOnClickListener(StoragePermissionClickListener(this))
        binding!!.surfaceView1.setOnTouchListener(PreviewTouchListener(this))
        binding!!.imageSpeaker.setOnClick {
            // mediaPlayer1's state decides the toggle, and players 2 and 3 follow it. isMusicMuted tells
            // onResume to keep the paused players instead of rebuilding them.
            if (::mediaPlayer1.isInitialized) {
                if (mediaPlayer1.isPlaying) {
                    mediaPlayer1.pause()
                    if (::mediaPlayer2.isInitialized) {
                        mediaPlayer2.pause()
                    }
                    if (::mediaPlayer3.isInitialized) {
                        mediaPlayer3.pause()
                    }
                    binding!!.imageSpeaker.setImageDrawable(getDrawable(R.drawable.ic_speaker_off))
                    isMusicMuted = true
                } else {
                    mediaPlayer1.start()
                    if (::mediaPlayer2.isInitialized) {
                        mediaPlayer2.start()
                    }
                    if (::mediaPlayer3.isInitialized) {
                        mediaPlayer3.start()
                    }
                    binding!!.imageSpeaker.setImageDrawable(getDrawable(R.drawable.ic_speaker))
                    isMusicMuted = false
                }
            }
        }
    }

    /**
     * This sets presetModel as well as the icon, so later favourite clicks act on this model.
     */
    private fun updateFavoriteIcon(model: PresetModel?) {
        // A null model leaves the plain icon shown, and later favourite clicks do nothing until a
        // model arrives.
        presetModel = model
        binding!!.favoriteImage.setImageResource(
            if (presetModel?.isFavorite == true) R.drawable.ic_preview_faved
            else R.drawable.ic_preview_fav
        )
    }

    override fun onNativeAdLoaded(nativeModel: PrivacyConfig) {
        // The bottom frame is hidden first and shown again only for the Native_Preview identifier
        // with a non-null config; any other identifier leaves it hidden.
        binding!!.frameBottom.hide()
        if (nativeModel.identifier == "Native_Preview") {
            println("NATIVE_ALEX${nativeModel.identifier}")
            if (nativeModel.config != null) {
                binding!!.frameBottom.show()
            } else {
                binding!!.frameBottom.hide()
            }
        }
    }

    /**
     * Returns true only when the device's total RAM exceeds 3000 MB; available memory is not
     * considered.
     */
    fun hasEnoughMemory(): Boolean {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)

        // totalMem is in bytes; integer division by 1024 * 1024 gives whole megabytes, so
        // 3,221,225,472 bytes becomes 3072 and passes the 3000 limit, while 2,684,354,560 bytes
        // becomes 2560 and fails.
        val totalMemoryMB = memoryInfo.totalMem / (1024 * 1024)
        return totalMemoryMB > 3000
    }

    /**
     * Sounds are stopped before the interstitial so they do not play over it. param is handed on
     * to OpenPresetLambda unchanged.
     */
    fun stopSoundsAndApply(activity: WallpaperLiveViewActivity, param: Boolean) {
        try {
            // The players of the activity argument are stopped, not this instance's; callers in
            // this class pass this, so both are the same.
            if (activity::mediaPlayer1.isInitialized && activity.mediaPlayer1.isPlaying) {
                activity.mediaPlayer1.stop()
            }
            if (activity::mediaPlayer2.isInitialized && activity.mediaPlayer2.isPlaying) {
                activity.mediaPlayer2.stop()
            }
            if (activity::mediaPlayer3.isInitialized && activity.mediaPlayer3.isPlaying) {
                activity.mediaPlayer3.stop()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        activity.showInterstitialThen(OpenPresetLambda(activity, param))
    }

    override fun shareImage() {
        // showLoading runs on the main thread before the capture is requested on the IO
        // dispatcher; nothing in this method hides it again.
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            // With fluidRenderer null, the launched block does nothing.
            fluidRenderer?.requestCapture()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeInterface?.onDestroy()
        // The players hold native audio resources until released.
        if (::mediaPlayer1.isInitialized) mediaPlayer1.release()
        if (::mediaPlayer2.isInitialized) mediaPlayer2.release()
        if (::mediaPlayer3.isInitialized) mediaPlayer3.release()
        unregisterReceiver(destroyReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the playback position, so the speaker button can start them again where
        // they stopped, and onResume releases and rebuilds them unless muted.
        try {
            if (::mediaPlayer1.isInitialized && mediaPlayer1.isPlaying) {
                mediaPlayer1.pause()
            }
            if (::mediaPlayer2.isInitialized && mediaPlayer2.isPlaying) {
                mediaPlayer2.pause()
            }
            if (::mediaPlayer3.isInitialized && mediaPlayer3.isPlaying) {
                mediaPlayer3.pause()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The full-screen task is posted 200 ms after resume on a fresh main-thread Handler rather
        // than the handler field.
        Handler(Looper.getMainLooper()).postDelayed(FullScreenResumeTask(this, 1), 200)

        lifecycleScope.launch {

            // Ad loading is posted to the main thread. The sound setup below runs at once on the
            // main thread, where the speaker and zoom buttons read the players.
            launch(Dispatchers.Main) { InterstitialLoader(this@WallpaperLiveViewActivity).load() }

            AppLogger.logTree.log("isMute: ${isMusicMuted}")
            // Unmuted, every earlier player is released before new ones are made, so each resume
            // starts from fresh players rather than adding to the old ones.
            if (!isMusicMuted) {
                try {
                    if (::mediaPlayer1.isInitialized) {
                        mediaPlayer1.release()
                    }
                    if (::mediaPlayer2.isInitialized) {
                        mediaPlayer2.release()
                    }
                    if (::mediaPlayer3.isInitialized) {
                        mediaPlayer3.release()
                    }

                    // Only entries with isSelected create players; sounds[0] is read without a
                    // check, so a selected entry with no sounds throws, and the catch below prints
                    // it.
                    val soundList = SoundRepository.loadSounds()
                    AppLogger.logTree.log("listSounds : $soundList")
                    soundList.forEach {
                        if (it.isSelected) {
                            mediaPlayer1 =
                                MediaPlayer.create(this@WallpaperLiveViewActivity, it.sounds[0].sound)

                            // The second and third sounds are optional and each gets its own
                            // looping player.
                            if (it.sounds.getOrNull(1) != null) {
                                mediaPlayer2 = MediaPlayer.create(
                                    this@WallpaperLiveViewActivity,
                                    it.sounds[1].sound
                                )
                                mediaPlayer2.isLooping = true
                                // Stored volumes are divided by 100 for both channels, so a volume
                                // of 40 plays at 0.4.
                                mediaPlayer2.setVolume(
                                    it.sounds[1].volume / 100f,
                                    it.sounds[1].volume / 100f
                                )
                                mediaPlayer2.start()
                            }
                            if (it.sounds.getOrNull(2) != null) {
                                mediaPlayer3 = MediaPlayer.create(
                                    this@WallpaperLiveViewActivity,
                                    it.sounds[2].sound
                                )
                                mediaPlayer3.isLooping = true
                                mediaPlayer3.setVolume(
                                    it.sounds[2].volume / 100f,
                                    it.sounds[2].volume / 100f
                                )
                                mediaPlayer3.start()
                            }

                            // The main player is started last, after its completion listener,
                            // looping and volume are set.
                            mediaPlayer1.setOnCompletionListener(MediaCompletionListener(this@WallpaperLiveViewActivity))
                            mediaPlayer1.isLooping = true
                            mediaPlayer1.setVolume(
                                it.sounds[0].volume / 100f,
                                it.sounds[0].volume / 100f
                            )
                            mediaPlayer1.start()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
