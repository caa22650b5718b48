/*
 * Shows a full-screen preview of one fluid preset, with optional looping ambient sounds and ads
 * around it. setupViews picks the ad layout from the stored consent status and AdConfig, then
 * loads the preset from the intent into Config.Current and starts FullScreenSetupCoroutine on the
 * main thread. onResume schedules FullScreenResumeTask, loads the rewarded and exit-interstitial
 * ads, and rebuilds up to three MediaPlayers from SoundRepository unless the user muted them. The
 * lateinit players are shared by the speaker toggle, onPause, onDestroy and applyWallpaper, and
 * each of these checks isInitialized first because players exist only after a selected sound was
 * set up.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ads.AdConfig
import app.ads.AdManager
import app.ads.AdManager2
import app.ads.AdsConsentManager
import app.ads.ExitInterstitialCallback
import app.ads.PrivacyConfig
import ads2.AdFactory
import app.events.EventManager
import app.databinding.FluidsBaseBinding
import app.dialog.LoadingPresetDialog
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import app.fluid.PresetConfigLoader
import logging.AppLogger
import model.PresetModel
import app.wallpaper.tasks.FullScreenResumeTask
import app.tracking.Analytics
import app.tracking.ItemType
import app.tracking.PrefsHelper
import app.tracking.SoundRepository
import utils.NetworkChecker
import utils.ViewUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.wallpaper.listeners.ActionResultCallback
import ui.wallpaper.listeners.BackClickListener
import ui.wallpaper.listeners.BannerAdRunnable2
import ui.wallpaper.listeners.FullScreenSetupCoroutine
import ui.wallpaper.listeners.MediaCompletionListener
import ui.wallpaper.listeners.ModeToggleLambda
import ui.wallpaper.listeners.OpenPresetLambda
import ui.wallpaper.listeners.PreviewTouchListener
import ui.wallpaper.listeners.RatingResultHandler
import ui.wallpaper.listeners.StoragePermissionClickListener

/**
 * Implements AdManager so ad code can call back into this screen; most rendering state is declared
 * here as overrides of FluidPreviewActivity properties.
 */
class WallpaperFullScreenActivity : FluidPreviewActivity<FluidsBaseBinding>(), AdManager {

    override var presetModel: PresetModel? = null
    override var orientationSensor: OrientationSensor? = null
    override var glSurfaceView: GLSurfaceView? = null
    override var nativeInterface: NativeInterface? = null
    override var fluidRenderer: FluidRenderer? = null
    /**
     * Found in setupViews and handed to AdFactory.showNative as the placeholder while a native ad
     * loads.
     */
    var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Reassigned on every showBanner call that has banners enabled, then posted on handler.
     */
    lateinit var adRunnable: BannerAdRunnable2
    /**
     * Plays the first entry of the selected sound and is the player the speaker button reads to
     * decide between pause and start.
     */
    lateinit var mediaPlayer1: MediaPlayer
    override lateinit var mediaPlayer2: MediaPlayer
    override lateinit var mediaPlayer3: MediaPlayer
    /**
     * Set only by the speaker toggle; while true, onResume leaves the existing players alone
     * instead of rebuilding them.
     */
    override var isMusicMuted: Boolean = false
    override var pendingTouchAction: Runnable? = null
    /**
     * Set once the first native request is made, so showNative asks AdFactory at most once per
     * activity instance.
     */
    private var isNativeLoaded = false
    /**
     * The permission result is handed to ActionResultCallback with this activity.
     */
    override val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActionResultCallback(this)
    )
    private val destroyFilter = IntentFilter("action_destroy_wallpaper_service")
    private val destroyReceiver = DestroyReceiver()
    /**
     * Main-looper handler, so runnables posted here, such as the banner runnable, run on the UI
     * thread.
     */
    override val handler = Handler(Looper.getMainLooper())
    override val fluidSurface get() = binding.fluidSurface
    override val frBanner: FrameLayout get() = binding.frameTopLeft
    /**
     * Builds a new list on every read; these views are the controls grouped for fading.
     */
    override val fadingControls: List<View>
        get() = listOf(binding.bottomPanel, binding.imageTopRight, binding.frameMiddle, binding.ivFav)

    /**
     * Activity-result registrations must happen before the activity reaches STARTED, and doing it
     * in init meets that for the rating result handler.
     */
    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RatingResultHandler(this)
        )
    }

    override fun getLayoutId(): Int {
        return aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_wallpaper_full_screen
    }

    override fun setupViews() {
        Analytics.tracker.logEvent("Preview_visited")
        shimmerLayout =
            findViewById<ShimmerFrameLayout>(aistudio.fluidwallpaper.livefluid.fenvelia.R.id.shimmer_small)
        // The consent status is stored under the AdsConsentManager class name, and a missing value
        // reads as 2, so a first launch is treated like consent status 2.
        val consentKey = AdsConsentManager::class.java.name
        if (PrefsHelper.prefs == null) {
            PrefsHelper.init(PrefsHelper.appContext)
        }
        val statusAdsConsent = PrefsHelper.prefs!!.getInt(consentKey, 2)

        // A stored consent status of 2 or 1 allows the reward dialog
        if ((statusAdsConsent == 2 || statusAdsConsent == 1)) {
            if (AdConfig.getAdType() == "reward") {
                LoadingPresetDialog(this, ModeToggleLambda(this)).show()
            } else {
                if (AdConfig.showBannerFirst()) {
                    showBanner()
                } else {
                    showNative()
                }
            }
        } else {
            // Any other status, for example 0, skips the reward dialog even when the ad type is
            // reward and goes straight to banner or native.
            if (AdConfig.showBannerFirst()) {
                showBanner()
            } else {
                showNative()
            }
        }
        // The extra must be a PresetModel; custom presets read their settings from the file at
        // txtPath, others by name from the app assets, and both write into the shared
        // Config.Current.
        if (intent.hasExtra("KEY_PRESET_MODEL")) {
            val parcelableExtra = intent.getParcelableExtra<Parcelable>("KEY_PRESET_MODEL")
            val model = parcelableExtra as PresetModel
            presetModel = model
            if (model.type === ItemType.CUSTOM) {
                PresetConfigLoader.loadCustom(model.txtPath, Config.Current)
            } else {
                PresetConfigLoader.loadPreset(model.name, assets, Config.Current)
            }
        } else {
            // When nativeInterface is null, the randomize call is skipped and Config.Current
            // is randomized once the setup below has made the engine.
            nativeInterface?.randomizeConfig(Config.Current)
        }
        // Runs on the main thread after the preset config is in place, so the setup works with the
        // loaded or randomized Config.Current.
        lifecycleScope.launch(Dispatchers.Main) { FullScreenSetupCoroutine(this@WallpaperFullScreenActivity).run() }


        ViewUtils.show(binding.imageTopRight)
        // The middle-bottom control is visible only in reward mode, matching the reward dialog
        // choice above.
        if (AdConfig.getAdType() == "reward") {
            ViewUtils.show(binding.imageMiddleBottom)
        } else {
            ViewUtils.hide(binding.imageMiddleBottom)
        }

        // From API 33 the receiver flag argument exists; RECEIVER_EXPORTED lets broadcasts from
        // outside the app reach this receiver. onDestroy unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                destroyReceiver,
                destroyFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(destroyReceiver, destroyFilter)
        }
        // Without a preset the icon falls back to the not-favorite drawable.
        val isFav = presetModel?.isFavorite == true
        val favIcon = if (isFav) {
            aistudio.fluidwallpaper.livefluid.fenvelia.R.drawable.ic_preview_faved
        } else {
            aistudio.fluidwallpaper.livefluid.fenvelia.R.drawable.ic_preview_fav
        }
        binding.ivFav.setImageResource(favIcon)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        binding.imageTopLeft.setOnClickListener(BackClickListener(this))

        // The bottom panel and the top-right image both apply without sounds and differ only in
        // the event they log; the middle frame passes true for isSounds.
        ViewUtils.setOnClick(binding.bottomPanel) {
            Analytics.tracker.logEvent("Preview_Click_Setwallpaper")
            applyWallpaper(this@WallpaperFullScreenActivity, false)
        }

        ViewUtils.setOnClick(binding.frameMiddle) {
            applyWallpaper(this@WallpaperFullScreenActivity, true)
        }
        ViewUtils.setOnClick(binding.imageTopRight) {
            Analytics.tracker.logEvent("Preview_Click_Next_Custom")
            applyWallpaper(this@WallpaperFullScreenActivity, false)
        }
        binding.imageBottomLeft.setOnClickListener(StoragePermissionClickListener(this))
        // Logs from the state before the flip, with spaces in the name replaced, so liking "Ocean
        // Wave" logs Fluid_Like_Ocean_Wave; the new state is then saved through SoundRepository
        // and broadcast with EventManager. With no preset nothing happens.
        ViewUtils.setOnClick(binding.ivFav) {
            presetModel?.let { model ->
                val isFav = model.isFavorite
                val name = model.name
                if (isFav) {
                    Analytics.tracker.logEvent("Fluid_DisLike_" + name.replace(" ", "_"))
                } else {
                    Analytics.tracker.logEvent("Fluid_Like_" + name.replace(" ", "_"))
                }
                model.isFavorite = !model.isFavorite
                val favIcon = if (model.isFavorite) {
                    aistudio.fluidwallpaper.livefluid.fenvelia.R.drawable.ic_preview_faved
                } else {
                    aistudio.fluidwallpaper.livefluid.fenvelia.R.drawable.ic_preview_fav
                }
                binding.ivFav.setImageResource(favIcon)
                SoundRepository.updatePreset(model)
                EventManager.notify(model)
            }
        }
        binding.fluidSurface.setOnTouchListener(PreviewTouchListener(this))
        ViewUtils.setOnClick(binding.imageSpeaker) {

            // Player 1's state drives all three players; players 2 and 3 exist only when the
            // enabled sound had a second or third entry. Before the sounds are set up there is
            // nothing to toggle.
            if (!::mediaPlayer1.isInitialized) return@setOnClick
            // Pauses or starts all players together based on player 1 alone, and keeps
            // isMusicMuted in step so onResume knows whether to rebuild sound.
            mediaPlayer1.let { player ->
                if (player.isPlaying) {
                    mediaPlayer1.pause()
                    if (::mediaPlayer2.isInitialized) mediaPlayer2.pause()
                    if (::mediaPlayer3.isInitialized) mediaPlayer3.pause()
                    binding.imageSpeaker.setImageDrawable(
                        getDrawable(
                            aistudio.fluidwallpaper.livefluid.fenvelia.R.drawable.ic_speaker_off
                        )
                    )
                    isMusicMuted = true
                } else {
                    mediaPlayer1.start()
                    if (::mediaPlayer2.isInitialized) mediaPlayer2.start()
                    if (::mediaPlayer3.isInitialized) mediaPlayer3.start()
                    binding.imageSpeaker.setImageDrawable(
                        getDrawable(
                            aistudio.fluidwallpaper.livefluid.fenvelia.R.drawable.ic_speaker
                        )
                    )
                    isMusicMuted = false
                }
            }
            return@setOnClick
        }
    }

    /**
     * Hides the native frame and shows the banner frame; the configured delay goes to the runnable
     * while the post itself is immediate. With banners disabled the banner frame is emptied.
     */
    fun showBanner() {
        ViewUtils.hide(binding.frNative)
        ViewUtils.show(frBanner)
        if (AdConfig.isBannerEnabled()) {
            val delay = AdConfig.getBannerDelay()
            adRunnable = BannerAdRunnable2(this, delay)
            handler.postDelayed(adRunnable, 0L)
        } else {
            frBanner.removeAllViews()
        }
    }


    /**
     * Shows the loading state first, then asks the renderer for a capture on the IO dispatcher;
     * with no renderer only the loading state is shown.
     */
    override fun shareImage() {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) { fluidRenderer?.requestCapture() }
    }


    /**
     * Hides the banner frame and returns early, hiding the native frame too, when AdManager2 has
     * no native config or a request was already made; otherwise marks the request as made before
     * calling AdFactory.
     */
    fun showNative() {
        ViewUtils.hide(frBanner)
        val nativeModel = AdManager2.nativeTheme
        if (nativeModel?.config == null || isNativeLoaded) {
            ViewUtils.hide(binding.frNative)
            return
        }
        ViewUtils.show(binding.frNative)
        isNativeLoaded = true
        try {
            val adFactory = AdFactory.getInstance()
            val theme = AdManager2.nativeTheme
            adFactory.showNative(
                this,
                theme?.config,
                binding.frNative,
                shimmerLayout
            )
        } catch (e: Exception) {
        }
    }
    override fun onNativeAdLoaded(nativeModel: PrivacyConfig) {

    }



    /**
     * Frees the native engine and all created players, and unregisters the receiver registered in
     * setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeInterface?.onDestroy()
        // The players hold native audio resources until released.
        if (::mediaPlayer1.isInitialized) mediaPlayer1.release()
        if (::mediaPlayer2.isInitialized) mediaPlayer2.release()
        if (::mediaPlayer3.isInitialized) mediaPlayer3.release()
        unregisterReceiver(destroyReceiver)
    }

    /**
     * Pauses rather than releases, so a later resume can still see the players; onResume releases
     * and recreates them anyway unless muted.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (::mediaPlayer1.isInitialized) {
                if (mediaPlayer1.isPlaying) mediaPlayer1.pause()
            }
            if (::mediaPlayer2.isInitialized) {
                if (mediaPlayer2.isPlaying) mediaPlayer2.pause()
            }
            if (::mediaPlayer3.isInitialized) {
                if (mediaPlayer3.isPlaying) mediaPlayer3.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * FullScreenResumeTask runs 200 ms after resume on a fresh main-looper handler.
     */
    override fun onResume() {
        super.onResume()

        Handler(Looper.getMainLooper()).postDelayed(
            FullScreenResumeTask(this, 1),
            200
        )

        lifecycleScope.launch {
            val activity: WallpaperFullScreenActivity = this@WallpaperFullScreenActivity
            // Ad loading is posted to Main; sound setup runs at once on the main thread, where the
            // speaker button reads the players.
            launch(Dispatchers.Main) {
                val isRewardAd = AdConfig.getAdType() == "reward"
                // The rewarded ad is loaded only in reward mode and only when none is already
                // held.
                if (isRewardAd && AdManager2.rewardedVideo == null) {
                    AdManager2.loadRewarded(activity)
                }

                // This repeats the setupViews consent check, so status 2 or 1, or no stored value,
                // permits the exit interstitial.
                if (AdManager2.exitInterstitial == null) {
                    val consentKey = AdsConsentManager::class.java.name
                    if (PrefsHelper.prefs == null) {
                        PrefsHelper.init(PrefsHelper.appContext)
                    }
                    val consentStatus = PrefsHelper.prefs!!.getInt(consentKey, 2)

                    // Exit interstitial loads only with consent status 2 or 1 and a network connection
                    if ((consentStatus == 2 || consentStatus == 1) && NetworkChecker.isOnline(activity)
                        && AdManager2.exitInterstitial == null
                    ) {
                        AdFactory.getInstance().loadInterstitial(
                            activity,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            ExitInterstitialCallback()
                        )
                    }
                }
            }

            val log = AppLogger.tree
            log.log("isMute: " + activity.isMusicMuted)
            // A muted user keeps the paused players as they are; nothing is released or recreated.
            if (activity.isMusicMuted) return@launch


            // Old players are released before new ones are made; the released objects stay
            // assigned, so isInitialized still reports true for them.
            try {
                if (activity::mediaPlayer1.isInitialized) activity.mediaPlayer1.release()
                if (activity::mediaPlayer2.isInitialized) activity.mediaPlayer2.release()
                if (activity::mediaPlayer3.isInitialized) activity.mediaPlayer3.release()


                val listSounds = SoundRepository.loadSounds()
                log.log("listSounds : $listSounds")

                // Each selected entry reassigns the player fields, so when several entries are
                // selected the fields end up holding the last one's players.
                for (sounds in listSounds) {
                    val isEnable = sounds.isSelected
                    val listSound = sounds.sounds

                    if (isEnable == true) {
                        // Player 1 is built from the first sound entry; players 2 and 3 are built
                        // only when a second or third entry exists.
                        activity.mediaPlayer1 = MediaPlayer.create(activity, listSound.get(0).sound)
                        if (listSound.getOrNull(1) != null) {
                            activity.mediaPlayer2 =
                                MediaPlayer.create(activity, listSound.get(1).sound)
                            activity.mediaPlayer2.isLooping = true
                            // Stored volumes are percentages scaled to the 0 to 1 range
                            // MediaPlayer expects, so 75 becomes 0.75 on both channels.
                            activity.mediaPlayer2.setVolume(
                                listSound.get(1).volume.toFloat() / 100f,
                                listSound.get(1).volume.toFloat() / 100f
                            )
                            activity.mediaPlayer2.start()
                        }
                        if (listSound.getOrNull(2) != null) {
                            activity.mediaPlayer3 =
                                MediaPlayer.create(activity, listSound.get(2).sound)
                            activity.mediaPlayer3.isLooping = true
                            activity.mediaPlayer3.setVolume(
                                listSound.get(2).volume.toFloat() / 100f,
                                listSound.get(2).volume.toFloat() / 100f
                            )
                            activity.mediaPlayer3.start()
                        }
                        // Player 1 is configured and started after players 2 and 3, so all three
                        // begin looping at nearly the same moment.
                        activity.mediaPlayer1.setOnCompletionListener(MediaCompletionListener(activity))
                        activity.mediaPlayer1.isLooping = true
                        activity.mediaPlayer1.setVolume(
                            listSound.get(0).volume.toFloat() / 100f,
                            listSound.get(0).volume.toFloat() / 100f
                        )
                        activity.mediaPlayer1.start()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    class DestroyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "action_destroy_wallpaper_service") {
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Stops each playing player; any exception from stopping is caught so the interstitial
         * step still runs. OpenPresetLambda runs after showInterstitialThen and receives isSounds.
         */
        fun applyWallpaper(activity: WallpaperFullScreenActivity, isSounds: Boolean) {
            try {
                if (activity::mediaPlayer1.isInitialized && activity.mediaPlayer1.isPlaying) {
                    // A stopped MediaPlayer cannot be started again without being prepared again,
                    // and onResume replaces these players with new ones.
                    activity.mediaPlayer1.stop()
                }
                if (activity::mediaPlayer2.isInitialized && activity.mediaPlayer2.isPlaying) {
                    activity.mediaPlayer2.stop()
                }
                if (activity::mediaPlayer3.isInitialized && activity.mediaPlayer3.isPlaying) {
                    activity.mediaPlayer3.stop()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            activity.showInterstitialThen(OpenPresetLambda(activity, isSounds))
        }
    }
}
