/*
 * Runs the splash screen, which shows the app logo and plays a bundled video. While they play, it
 * starts the ad SDK, fetches Firebase remote config and preloads ads, then opens the next screen
 * once. onCreate stores the ad permission and may start a splash interstitial. setupViews points
 * AdConfig at this activity, starts the config fetch and a RemoteConfigTimer, and may preload the
 * language-screen native ad. checkRemoteConfigResult acts only once: it shows consent to users who
 * have not paid, and otherwise calls moveActivity, which picks the home or language screen from
 * the saved language flag and purchase state.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.splash

import ads.admob.AdManager
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.language.LanguageActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager2
import app.ads.AdsConsentManager
import app.ads.NativeLanguageCallback
import app.ads.AdConfig
import app.ads.showGdprConsent
import app.ads.SplashInterstitialCallback
import app.ads.listeners.AdInitListener
import app.ads.listeners.GdprDismissListener
import app.ads.listeners.InstallationTokenListener
import app.ads.listeners.RemoteConfigTimer
import app.ads.listeners.VideoPlayerListener
import app.base.BaseActivity
import app.databinding.CropBaseBinding
import app.firebase.ConfigFetchListener
import app.holder.AdsHolder
import app.image.ApiManager
import billing.PurchaseManager
import app.tracking.PrefsHelper
import app.tracking.Analytics
import utils.NetworkChecker
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.firebase.Firebase
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import logging.AppLogger
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<CropBaseBinding>(), AdConfig.Listener {

    companion object {
        /**
         * Zero serves as the starting play count and as the reset value for the two saved menu
         * positions.
         */
        const val NO_VALUE = 0
    }

    /**
     * Both onConfigReady and checkRemoteConfigResult set this flag.
     */
    var remoteConfigLoaded = false
    private var languageSelected = false
    var videoEnded = false
    var videoPlayCount = NO_VALUE
    /**
     * Once set, later calls to checkRemoteConfigResult do nothing, so consent or navigation starts
     * at most once.
     */
    private var remoteConfigHandled = false
    var moveBlocked = false
    /**
     * The getter reads the active remote config each time it is called, so the value can change
     * after a fetch activates new values.
     */
    val nativeHomeEnabled: Boolean
        get() = AdConfig.remoteConfig.getBoolean("on_native_home")

    fun checkRemoteConfigResult() {
        println("JACKY_checkRemoteConfigResult")
        if (!remoteConfigHandled) {
            remoteConfigHandled = true
            remoteConfigLoaded = true
            // The consent coroutine runs only for a user who has not paid; otherwise the next
            // screen opens straight away.
            if (!PurchaseManager.getInstance().isPurchased) {
                lifecycleScope.launch {
                    showGdprConsent(this@SplashActivity, GdprDismissListener(this@SplashActivity))
                }
            } else {
                moveActivity()
            }
        }
    }


    /**
     * This only records that config is ready; it neither shows consent nor navigates.
     */
    override fun onConfigReady() {
        remoteConfigLoaded = true
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pool is stored in AdsHolder so code outside this activity can reach it, and each new
        // attach replaces the stored pool.
        val adPool = ads2.NativeAdPool(this).also {
            AdsHolder.adPool = it
        }
        adPool.loadNativeAds("ca-app-pub-0000000000000000/0000000001")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity closes every activity in this task, so back on the splash leaves the app.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Analytics.track("Splash_loading_1")
        // The prefs are created on demand so that the non-null assertion on the next read holds.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.init(PrefsHelper.appContext)
        }
        // The default of 2 applies when nothing is stored, so a first launch passes the 1-or-2
        // check.
        val consentState = PrefsHelper.prefs!!.getInt(AdsConsentManager::class.java.name, 2)
        // This is set before super.onCreate, so ad permission is known before the base class runs.
        AdManager.getInstance().canRequestAds = consentState == 2 || consentState == 1

        Analytics.track("Splash_loading_2")
        super.onCreate(savedInstanceState)

        // Passing true forces a fresh installation token instead of a cached one.
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(InstallationTokenListener())

        if (PrefsHelper.prefs == null) {
            PrefsHelper.init(PrefsHelper.appContext)
        }
        val consentStatus = PrefsHelper.prefs!!.getInt(AdsConsentManager::class.java.name, 2)
        // The interstitial loads only when consent allows it, the device is online and none is
        // cached in AdManager2, so a recreated splash does not load it again.
        if ((consentStatus == 2 || consentStatus == 1) && NetworkChecker.isOnline(this)
            && AdManager2.splashInterstitial == null
        ) {
            ads2.AdFactory.getInstance().loadSplashInterstitial(
                this,
                "ca-app-pub-0000000000000000/0000000002",
                SplashInterstitialCallback()
            )
        }
    }

    override fun onDestroy() {
        // The video player is released before the base class tears down the activity.
        binding.cropVideo.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setupViews() {
        // ApiManager is disposed when the splash sets up its views.
        ApiManager.getInstance().dispose()
        AppLogger.setTag("SPLASH")
        AppLogger.i("Splash_loaded")
        Analytics.track("Splash_loaded")
        MobileAds.initialize(this@SplashActivity, AdInitListener())

        binding.imvCrop.let {
            Glide.with(this@SplashActivity).load(R.drawable.logo_app).into(it)
        }
        // This flag decides both whether the language native ad is preloaded and which screen
        // moveActivity opens.
        languageSelected = prefs.getBoolean("KEY_SELECT_LANGUAGE", false)
        prefs.getBoolean("KEY_FIRST_ON_BOARDING", false)

        // Both menu positions are reset to zero on every splash launch.
        PrefsHelper.put("KEY_POS_MENU_HOME", NO_VALUE, prefs)
        PrefsHelper.put("KEY_POS_MENU_AI_WALLPAPER", NO_VALUE, prefs)

        // The listener is set before the fetch starts, so onConfigReady can reach this activity.
        AdConfig.listener = this
        AdConfig.remoteConfig = Firebase.remoteConfig
        // The empty settings block leaves the library's default fetch settings in place.
        val configSettings = remoteConfigSettings { }
        AdConfig.remoteConfig = AdConfig.remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(AdConfig.defaults)
            fetchAndActivate().addOnCompleteListener(ConfigFetchListener())
        }
        AppLogger.d("Splash loadingRemoteConfig")

        RemoteConfigTimer(this).start()

        binding.cropVideo.setUriData(
            this,
            "android.resource://$packageName/${R.raw.fluid_liquid}".toUri()
        )
        binding.cropVideo.setListener(VideoPlayerListener(this))

        // Preload the native ad shown on the language screen
        if (!languageSelected) {
            println("JACKY_loadNativeLanguage")
            val nativeLanguage = AdManager2.nativeLanguage
            // A new load starts only when no language ad is cached or the cached one has no
            // config.
            if (nativeLanguage == null || nativeLanguage.config == null) {
                // The log line works out the enable flag separately, using the same rules as the
                // value computed just below.
                AppLogger.d("Load Native Language start " + try {
                    if (AdConfig.remoteConfigReady) {
                        AdConfig.remoteConfig.getBoolean("on_native_language")
                    } else {
                        true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                })
                // Any exception, or a remote config not yet fetched, counts as enabled, so the ad still
                // loads by default.
                val on_native_language = try {
                    if (AdConfig.remoteConfigReady) {
                        AdConfig.remoteConfig.getBoolean("on_native_language")
                    } else {
                        true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
                // The ad loads only when it is enabled and the device is online. Consent is
                // checked next.
                if (on_native_language && NetworkChecker.isOnline(this)) {
                    if (PrefsHelper.prefs == null) {
                        PrefsHelper.init(PrefsHelper.appContext)
                    }
                    val consentStatus =
                        PrefsHelper.prefs!!.getInt(AdsConsentManager::class.java.name, 2)
                    if (consentStatus == 2 || consentStatus == 1) {
                        AppLogger.d("Load Native Language start 2")
                        ads2.AdFactory.getInstance().let {
                            val listener = NativeLanguageCallback()
                            it.loadNative(
                                context = this,
                                adUnitId = "ca-app-pub-0000000000000000/0000000003",
                                layoutId = R.layout.layout_native_large_dark,
                                callback = listener
                            )
                        }
                        // Returning here skips the fallback below, so a fresh load and a replay of
                        // the cached ad never both happen.
                        return
                    }
                }
                // When no new load was started, an existing cached ad is handed to nativeListener.
                // This happens only if both are non-null.
                AdManager2.nativeLanguage?.let { ads ->
                    AdManager2.nativeListener?.onNativeAdLoaded(ads)
                }
            }
        }

    }

    fun moveActivity() {
        // A splash that is already finishing opens no second screen, for example if both the video
        // and the config path lead here.
        if (isFinishing) return
        AppLogger.d("Splash move activity")
        // Home opens when a language is already chosen or the user has paid. Otherwise the language
        // screen starts in a cleared task, so back does not return here.
        val intent = if (languageSelected || PurchaseManager.getInstance().isPurchased) {
            // The home intent carries no extra flags, so it is a normal launch that relies on
            // finish() below.
            Intent(this, HomeActivity::class.java).apply {
                putExtra("key_tracking_screen_from", this@SplashActivity.javaClass.simpleName)
            }
        } else {
            Intent(
                this,
                LanguageActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key_tracking_screen_from", this@SplashActivity.javaClass.simpleName)
            }
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack for both destinations.
        finish()
    }

}
