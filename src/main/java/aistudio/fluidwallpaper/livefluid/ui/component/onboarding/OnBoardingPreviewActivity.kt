/*
 * Shows an onboarding preview that loads a fluid preset, plays up to three looping sounds and
 * shows a native ad, then sends the user to HomeActivity. setupViews loads the chosen style's
 * preset into Config.Current, starts preview setup on the IO dispatcher, registers a broadcast
 * receiver and requests a native ad, whose result comes back through onNativeAdLoaded. Two
 * 2-second timers end the loading state and the shimmer placeholder. onResume rebuilds the sound
 * players, onPause pauses them, onDestroy releases them and unregisters the receiver, and Continue
 * stops playback before opening the home screen.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.onboarding

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import app.ads.AdManager
import app.ads.AdManager2
import app.ads.PrivacyConfig
import app.ads.AdConfig

import ads2.AdFactory

import screens.ResultListener

import app.base.BaseActivity

import app.tracking.Analytics
import app.tracking.SoundRepository

import app.databinding.MainLayoutBase

import app.fluid.FluidRenderer
import app.fluid.PresetConfigLoader
import app.fluid.OrientationSensor

import logging.AppLogger

import app.ui.ActionTask
import app.ui.MusicCompletionListener
import app.ui.PreviewSetupCoroutine
import app.ui.ResumeTask

import utils.gone
import utils.onClick
import utils.visible

import com.facebook.shimmer.ShimmerFrameLayout
import com.magicfluids.Config
import com.magicfluids.NativeInterface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.collections.getOrNull

class OnBoardingPreviewActivity :
    BaseActivity<MainLayoutBase>(),
    AdManager {

    lateinit var orientationSensor: OrientationSensor

    var glSurfaceView: GLSurfaceView? = null
    var nativeInterface: NativeInterface? = null
    var fluidRenderer: FluidRenderer? = null
    /**
     * The players are lateinit because onResume creates them inside a coroutine, and the second
     * and third only exist when the sound set has that many entries, so every use first checks
     * isInitialized.
     */
    private lateinit var mediaPlayer1: MediaPlayer
    lateinit var mediaPlayer2: MediaPlayer
    lateinit var mediaPlayer3: MediaPlayer

    /**
     * Set on the first showNative call so later ad callbacks don't show the ad again.
     */
    private var adRequested = false

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        ResultListener(this, 1).onActivityResult(it)
    }
    private var shimmerLayout: ShimmerFrameLayout? = null

    override fun onNativeAdLoaded(nativeModel: PrivacyConfig) {
        // Callbacks for other screens are ignored; the identifier matches the class name passed to
        // requestNativeAd in setupViews.
        if (nativeModel.identifier == OnBoardingPreviewActivity::class.java.name) {
            println("NATIVE_ALEX" + nativeModel.identifier)
            val isAdConfigEnabled = nativeModel.config != null
            if (isAdConfigEnabled) {
                binding.frNative.visible()
                // Even with a loaded config in the callback, the ad shown is the one stored in
                // AdManager2.nativeOnBoardingSecond, and the container is hidden if that has no
                // config or an ad was already requested.
                if (AdManager2.nativeOnBoardingSecond?.config != null && !adRequested) {
                    AppLogger.d("initAdmob: ${AdManager2.nativeOnBoardingSecond}")
                    binding.frNative.visible()
                    adRequested = true
                    AdFactory.getInstance().showNative(
                        this,
                        AdManager2.nativeOnBoardingSecond?.config ?: null,
                        binding.frNative,
                        shimmerLayout
                    )
                } else {
                    binding.frNative.gone()
                    AppLogger.e("LanguageActivity initAds nativeAdOnBoarding = ${AdManager2.nativeOnBoardingSecond} - nativeAdLanguage = ${AdManager2.nativeOnBoardingSecond}")
                }
            } else {
                binding.frNative.gone()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_onboarding_preview

    override fun onDestroy() {
        super.onDestroy()
        nativeInterface?.onDestroy()
        // The players hold native audio resources until released.
        releasePlayers()
        // Pairs with the registerReceiver call in setupViews.
        unregisterReceiver(destroyReceiver)
    }

    override fun onPause() {
        super.onPause()
        // MediaPlayer.isPlaying and pause throw IllegalStateException in some player states, so an
        // error here is only logged and pausing stops at the failing player.
        try {
            if (::mediaPlayer1.isInitialized && mediaPlayer1.isPlaying) mediaPlayer1.pause()
            if (::mediaPlayer2.isInitialized && mediaPlayer2.isPlaying) mediaPlayer2.pause()
            if (::mediaPlayer3.isInitialized && mediaPlayer3.isPlaying) mediaPlayer3.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class DestroyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_destroy_wallpaper_service" -> {

                }
            }
        }

    }

    private val handler = Handler(Looper.getMainLooper())
    private val destroyReceiver = DestroyReceiver()
    /**
     * Only broadcasts with this exact action string reach destroyReceiver.
     */
    private val destroyFilter = IntentFilter("action_destroy_wallpaper_service")

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun setupViews() {
        Analytics.logEvent("Preview_visited")

        shimmerLayout = findViewById(R.id.shimmer_small)
        showLoading()
        // Both this coroutine and the handler below wait 2000 ms, so the loading state and the
        // shimmer end at about the same time.
        lifecycleScope.launch { showPreviewAfterDelay() }
        Handler(Looper.getMainLooper()).postDelayed({ showResults() }, 2000)

        AppLogger.d(
            "AdConfig.getOnboardPreviewStyle() ${AdConfig.getOnboardPreviewStyle()}"
        )
        // The preset is written into Config.Current before PreviewSetupCoroutine is launched on
        // the IO dispatcher.
        PresetConfigLoader.loadPreset(AdConfig.getOnboardPreviewStyle(), assets, Config.Current)

        lifecycleScope.launch(Dispatchers.IO) {
            PreviewSetupCoroutine(this, this@OnBoardingPreviewActivity).run()
        }

        // From API 33, registering a receiver for non-system broadcasts needs an explicit export
        // flag; older versions use the two-argument overload, which is why the lint check is
        // suppressed above.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(destroyReceiver, destroyFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(destroyReceiver, destroyFilter)
        }

        // The answer arrives later through onNativeAdLoaded, keyed by this class name.
        AdManager2.requestNativeAd(OnBoardingPreviewActivity::class.java.name, this)
    }


    override fun setupListeners() {
        binding.tvContinue.onClick {
            Analytics.logEvent("Preview_Click_Continue")
            try {
                // stop() rather than pause(), since the screen finishes right after; the players
                // are still released in onDestroy.
                if (::mediaPlayer1.isInitialized && mediaPlayer1.isPlaying) {
                    mediaPlayer1.stop()
                }
                if (::mediaPlayer2.isInitialized && mediaPlayer2.isPlaying) {
                    mediaPlayer2.stop()
                }
                if (::mediaPlayer3.isInitialized && mediaPlayer3.isPlaying) {
                    mediaPlayer3.stop()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            launchHome()
        }
    }

    private fun launchHome() {
        val intent2 = Intent(
            this@OnBoardingPreviewActivity, HomeActivity::class.java
        )
        intent2.putExtra("key_tracking_screen_from", "OnBoardingPreviewActivity")
        this@OnBoardingPreviewActivity.startActivity(intent2)

        // increase the stored count
        val data: SharedPreferences = this.getSharedPreferences("data", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = data.edit()
        editor.putInt("counts", data.getInt("counts", 1) + 1)
        // commit writes synchronously, so the new count is on disk before finish() tears the
        // activity down.
        editor.commit()
        finish()
    }

    /**
     * Hides the loading dialog on the main thread once the fluid has had the same 2 s as the
     * shimmer in setupViews.
     */
    suspend fun showPreviewAfterDelay() {
        // Suspends without blocking the main thread, then posts the task back to the UI thread.
        delay(2000)
        runOnUiThread(ActionTask(this, 0))
    }

    private fun showResults() {
        shimmerLayout?.stopShimmer()
        shimmerLayout?.visibility = View.GONE
        AppLogger.d("showResults")
    }

    private fun releasePlayers() {
        // Each player is released only if onResume got as far as creating it.
        if (::mediaPlayer1.isInitialized) mediaPlayer1.release()
        if (::mediaPlayer2.isInitialized) mediaPlayer2.release()
        if (::mediaPlayer3.isInitialized) mediaPlayer3.release()
    }

    override fun onResume() {
        super.onResume()
        // The resume task runs 200 ms after the activity is visible.
        Handler(Looper.getMainLooper()).postDelayed(ResumeTask(this, 0), 200)
        // Any players from an earlier resume are released first, so returning to the screen does
        // not stack overlapping audio. This runs at once on the main thread, so a pause or
        // Continue that follows finds the players.
        lifecycleScope.launch {
            try {
                releasePlayers()
                // Uses the fourth sound set; a shorter list throws IndexOutOfBoundsException,
                // which the catch below logs, leaving the screen silent.
                val list1 = SoundRepository.loadSounds()[3]
                val listSound = list1.sounds

                // The first sound is required; an empty list fails here before any player starts.
                mediaPlayer1 = MediaPlayer.create(this@OnBoardingPreviewActivity, listSound[0].sound)
                if (listSound.getOrNull(1) != null) {
                    mediaPlayer2 = MediaPlayer.create(this@OnBoardingPreviewActivity, listSound[1].sound)
                    mediaPlayer2.isLooping = true
                    // Volumes are stored as percentages and scaled to MediaPlayer's 0 to 1 range,
                    // so a volume of 60 becomes 0.6f on both channels.
                    mediaPlayer2.setVolume(listSound[1].volume / 100f, listSound[1].volume / 100f)
                    mediaPlayer2.start()
                }

                if (listSound.getOrNull(2) != null) {
                    mediaPlayer3 = MediaPlayer.create(this@OnBoardingPreviewActivity, listSound[2].sound)
                    mediaPlayer3.isLooping = true
                    mediaPlayer3.setVolume(listSound[2].volume / 100f, listSound[2].volume / 100f)
                    mediaPlayer3.start()
                }


                mediaPlayer1.setOnCompletionListener(MusicCompletionListener(this@OnBoardingPreviewActivity))

                // The first player is configured and started last, after the optional second and
                // third players have started.
                mediaPlayer1.isLooping = true
                mediaPlayer1.setVolume(listSound[0].volume / 100f, listSound[0].volume / 100f)
                mediaPlayer1.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
