/*
 * Holds the app's ad state in one process-wide object and starts banner, interstitial, native and
 * rewarded loads through AdFactory or the AdMob SDK. Every load method except loadBanner first
 * returns when its field is already filled, then checks ads-enabled and network state (and, for
 * natives, a remote config flag) before asking the factory. Results come back into the matching
 * field, either from an inline listener or from a callback class in this package that writes into
 * this same object. Native slots typed PrivacyConfig receive the loaded ad in their config, and
 * nativeListener is the single receiver those callbacks notify. requestNativeAd either answers
 * from a filled slot or registers itself as that receiver.
 */
package app.ads

import ads.admob.AdManager as AdMobManager
import ads.admob.BannerAdListener
import admob.RewardedLoader
import ads.admob.ShimmerBannerListener
import admodel.InterstitialAd2
import admodel.NativeAd
import admodel.RewardedHolder
import ads2.AdFactory
import ads2.AdListener2
import ads2.AdmobRewardedAdapter
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import logging.AppLogger
import utils.ConnectivityChecker
import utils.NetworkChecker
import billing.PurchaseManager
import app.tracking.PrefsHelper
import host.ActivityHost

object AdManager2 {

    ///////// Native Ads /////////////
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var nativeLanguage: PrivacyConfig? = null

    /**
     * PrivacyConfig slots keep their loaded ad in config, written by the matching Native*Callback;
     * the holder itself must already be assigned, because those callbacks drop the ad when the
     * slot is null.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var nativeOnBoarding: PrivacyConfig? = null

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var nativeOnBoardingSecond: PrivacyConfig? = null

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var nativeTheme: PrivacyConfig? = null

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var nativeSplash: PrivacyConfig? = null

    /**
     * Unlike the PrivacyConfig slots, nativeLoading and nativeWallpaper hold the NativeAd itself,
     * assigned by inline listeners in their load methods; a failed load leaves them null, so the
     * next call retries.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var nativeLoading: NativeAd? = null

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var nativeWallpaper: NativeAd? = null

    /**
     * Filled by NativeHomeCallback and replayed to nativeListener by loadNativeHome when loading
     * is skipped.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var nativeHome: PrivacyConfig? = null

    ///////// Interstitial Ads /////////////
    @JvmField
    var splashInterstitial: InterstitialAd2? = null

    /**
     * The named interstitial fields are assigned by the matching *InterstitialCallback classes,
     * which store the delivered value even when it is null.
     */
    @JvmField
    var homeInterstitial: InterstitialAd2? = null

    @JvmField
    var exitInterstitial: InterstitialAd2? = null

    @JvmField
    var languageInterstitial: InterstitialAd2? = null

    @JvmField
    var wallpaperInterstitial: InterstitialAd2? = null

    /**
     * Set to the holder returned by AdFactory.loadRewardedInterstitial, so it is non-null from
     * that call onward and blocks repeat loads.
     */
    @JvmField
    var rewardedInterstitial: RewardedHolder? = null

    /**
     * Written only by loadInterstitial's listener; while it is non-null, loadInterstitial does
     * nothing.
     */
    @JvmField
    var interstitialAd: InterstitialAd2? = null

    @JvmField
    var introInterstitial: InterstitialAd2? = null

    /**
     * loadRewarded stores a fresh RewardedHolder here on every path past its enabled and online
     * checks, including purchasers and non-AdMob providers, where no load is started.
     */
    @JvmField
    var rewardedVideo: RewardedHolder? = null

    /**
     * The single receiver notified by the native callbacks, loadNativeHome and loadNativeTheme;
     * requestNativeAd replaces it, so only the latest requester hears about later loads.
     */
    @JvmField
    var nativeListener: AdManager? = null

    /**
     * Cleared to null by ExitRewardedCallback when the ad is dismissed.
     */
    @JvmField
    var exitRewardedAd: RewardedHolder? = null
    /**
     * Reads an int stored under AdsConsentManager's class name, initializing PrefsHelper first if
     * needed; only 1 and 2 count as enabled, so a missing key (default 2) gives true and 0 gives
     * false.
     */
    val isAdEnabled: Boolean
        get() {
            if (PrefsHelper.prefs == null) {
                PrefsHelper.init(PrefsHelper.appContext)
            }
            val adEnabled: Int = PrefsHelper.prefs.getInt(AdsConsentManager::class.java.name, 2)
            return adEnabled == 2 || adEnabled == 1
        }

    /**
     * Shows a banner with a shimmer placeholder, as either a collapsible AdMob request or the
     * provider-based inline banner. frAds is used only to clear the slot when ads are off or the
     * device is offline; the banner goes into the activity's banner_container, which must exist or
     * the !! throws.
     */
    fun loadBanner(activity: ActivityHost, id: String, frAds: FrameLayout, isCollapsibleAd: Boolean) {
        if (!isAdEnabled || !NetworkChecker.isOnline(activity)) {
            frAds.removeAllViews()
            return
        }
        if (isCollapsibleAd) {
            val adManager: AdMobManager = AdMobManager.getInstance()
            val adContainerLayout = activity.findViewById<FrameLayout>(R.id.banner_container)!!
            val shimmerContainerLayout = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
            val listIdTest: List<String> = listOf(*activity.getResources().getStringArray(R.array.list_id_test))
            // Ids listed in list_id_test register the device as a test device before the request
            // is made.
            if (listIdTest.contains(id)) {
                AdMobManager.addTestDevice(activity, 2, id)
            }
            // Without a shimmer view, the collapsible path loads nothing.
            if (shimmerContainerLayout != null) {
                // Purchasers get the placeholder hidden and no banner.
                if (PurchaseManager.getInstance().isPurchased) {
                    shimmerContainerLayout.setVisibility(View.GONE)
                    return
                }
                try {
                    shimmerContainerLayout.setVisibility(View.VISIBLE)
                    shimmerContainerLayout.startShimmer()
                    val bannerAd: AdView = AdView(activity)
                    bannerAd.setAdUnitId(id)
                    adContainerLayout.removeAllViews()
                    adContainerLayout.addView(bannerAd)
                    val adSize: AdSize = AdMobManager.getAdSize(activity, false, "")
                    // Reserves the banner height in pixels as dp height times screen density,
                    // rounded by adding 0.5 before truncation; for example, 50 dp at density 2.75
                    // gives 137.5 + 0.5 = 138 px.
                    shimmerContainerLayout.getLayoutParams().height =
                        (adSize.getHeight() * Resources.getSystem().getDisplayMetrics().density + 0.5f).toInt()
                    bannerAd.setAdSize(adSize)
                    bannerAd.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    val adRequest: AdRequest.Builder = AdRequest.Builder()
                    val extras: Bundle = Bundle()
                    // The collapsible extra, with value bottom, passed in the AdMobAdapter network
                    // extras bundle, requests a collapsible banner anchored to the bottom.
                    extras.putString("collapsible", "bottom")
                    adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    bannerAd.loadAd(adRequest.build())
                    bannerAd.setAdListener(
                        ShimmerBannerListener(
                            adManager,
                            shimmerContainerLayout,
                            adContainerLayout,
                            bannerAd,
                            id
                        )
                    )
                } catch (e: Exception) {
                    // Exceptions are printed and swallowed, so a failed setup leaves any views
                    // already changed above as they are.
                    e.printStackTrace()
                }
            }
        } else {
            // Provider values other than 0 load no banner and leave the shimmer state untouched.
            val adFactory: AdFactory = AdFactory.getInstance()
            // provider 0 is AdMob
            when (adFactory.config.provider) {
                0 -> {
                    val adManager: AdMobManager = AdMobManager.getInstance()
                    val adContainerLayout = activity.findViewById<FrameLayout>(R.id.banner_container)!!
                    // Here the shimmer view is required: a missing shimmer_container_banner throws
                    // before the try block is reached.
                    val shimmerContainerLayout =
                        activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)!!
                    val listIdTest: List<String> = listOf(*activity.getResources().getStringArray(R.array.list_id_test))
                    val collapsible: Boolean = false
                    // Test-device registration runs before the purchase check, so it also happens
                    // for purchasers.
                    if (listIdTest.contains(id)) {
                        AdMobManager.addTestDevice(activity, 2, id)
                    }
                    if (PurchaseManager.getInstance().isPurchased) {
                        shimmerContainerLayout.setVisibility(View.GONE)
                        return
                    }
                    shimmerContainerLayout.setVisibility(View.VISIBLE)
                    shimmerContainerLayout.startShimmer()
                    try {
                        val bannerAd: AdView = AdView(activity)
                        bannerAd.setAdUnitId(id)
                        // The container is cleared first, so each call leaves one banner
                        // view.
                        adContainerLayout.removeAllViews()
                        adContainerLayout.addView(bannerAd)
                        val adSize: AdSize =
                            AdMobManager.getAdSize(activity, collapsible, "BANNER_INLINE_LARGE_STYLE")
                        shimmerContainerLayout.getLayoutParams().height =
                            (adSize.getHeight() * Resources.getSystem().getDisplayMetrics().density + 0.5f).toInt()
                        bannerAd.setAdSize(adSize)
                        bannerAd.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        // The listener is attached before loadAd, so events from this request
                        // reach BannerAdListener.
                        bannerAd.setAdListener(
                            BannerAdListener(
                                adManager,
                                shimmerContainerLayout,
                                adContainerLayout,
                                bannerAd,
                                id
                            )
                        )
                        // Uses AdMobManager's shared request, without the collapsible extra.
                        bannerAd.loadAd(AdMobManager.getAdRequest())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }

    /**
     * Asks AdFactory for an interstitial unless ads are off, the device is offline or one is
     * already stored; the inline listener stores whatever it is handed, null included.
     */
    fun loadInterstitial(activity: Activity) {
        if (!isAdEnabled || !NetworkChecker.isOnline(activity) || interstitialAd != null) {
            return
        }
        AdFactory.getInstance()
            .loadInterstitial(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", object : AdListener2() {
                override fun onInterstitialLoaded(@org.jetbrains.annotations.Nullable ad: InterstitialAd2?) {
                    interstitialAd = ad
                }
            })
    }

    /**
     * Loads the home native ad into nativeHome.config through NativeHomeCallback, gated by the
     * remote flag on_native_home.
     */
    fun loadNativeHome(activity: Activity) {
        AppLogger.logger.info("loadNativeHome: $nativeHome")
        // A slot whose config is already set counts as loaded, and nothing is reloaded.
        if (nativeHome?.config != null) {
            return
        }
        // Defaults to false, so an unready remote config or a failed read disables the load.
        var nativeOnAppLaunch: Boolean = false
        try {
            if (AdConfig.remoteConfigReady) {
                nativeOnAppLaunch = AdConfig.remoteConfig.getBoolean("on_native_home")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When loading is skipped, an existing slot is still passed to nativeListener, even
        // without a loaded ad, so a waiting screen gets an answer.
        if (!nativeOnAppLaunch || !ConnectivityChecker.isConnected(activity) || !isAdEnabled) {
            val nativeHome: PrivacyConfig? = AdManager2.nativeHome
            if (nativeHome != null) {
                nativeListener?.onNativeAdLoaded(nativeHome)
            }
            return
        }
        // NativeHomeCallback writes into the existing nativeHome object; if nativeHome is null
        // when the result arrives, the ad is dropped.
        AdFactory.getInstance().loadNative(
            activity,
            "YOUR_NATIVE_HOME_AD_UNIT_ID",
            R.layout.layout_native_small_50dp,
            NativeHomeCallback()
        )
    }

    /**
     * Loads the loading-screen ad straight into nativeLoading when on_native_live_loading is true;
     * a non-null field skips the call.
     */
    fun loadNativeLoading(activity: Activity) {
        AppLogger.logger.info("loadNativeLoading========$nativeLoading")
        if (nativeLoading != null) {
            return
        }
        var nativeOnAppLaunch: Boolean = false
        try {
            if (AdConfig.remoteConfigReady) {
                nativeOnAppLaunch = AdConfig.remoteConfig.getBoolean("on_native_live_loading")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (nativeOnAppLaunch) {
            val adFactory: AdFactory = AdFactory.getInstance()
            // When live_loading_new_style is true, the dark large layout is used; any other value,
            // including a failed read, picks the light one.
            var isNew: Boolean = false
            try {
                if (AdConfig.remoteConfigReady) {
                    isNew = AdConfig.remoteConfig.getBoolean("live_loading_new_style")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adFactory.loadNative(
                activity, "YOUR_NATIVE_LOADING_AD_UNIT_ID", if (isNew) R.layout.layout_native_large_dark else R.layout.layout_native_large_light,
                object : AdListener2() {
                    // Failure is ignored, leaving nativeLoading null so the next call tries again.
                    override fun onAdFailed() {
                    }

                    override fun onNativeLoaded(@org.jetbrains.annotations.NotNull nativeLoaded: NativeAd) {
                        nativeLoading = nativeLoaded
                    }
                })
        }
    }

    /**
     * Same flow as loadNativeHome for the theme slot, using the flag on_native_theme and
     * NativeThemeCallback.
     */
    fun loadNativeTheme(activity: Activity) {
        if (nativeTheme?.config != null) {
            return
        }
        var nativeOnAppLaunch: Boolean = false
        try {
            if (AdConfig.remoteConfigReady) {
                nativeOnAppLaunch = AdConfig.remoteConfig.getBoolean("on_native_theme")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!nativeOnAppLaunch || !ConnectivityChecker.isConnected(activity) || !isAdEnabled) {
            val nativeTheme: PrivacyConfig? = AdManager2.nativeTheme
            if (nativeTheme != null) {
                nativeListener?.onNativeAdLoaded(nativeTheme)
            }
            return
        }
        AdFactory.getInstance().loadNative(
            activity,
            "YOUR_NATIVE_THEME_AD_UNIT_ID",
            R.layout.layout_native_preset_live,
            NativeThemeCallback()
        )
    }

    /**
     * Loads into nativeWallpaper when on_native_wallpaper is true; layoutId chooses the ad layout.
     */
    fun loadNativeWallpaper(activity: Activity, layoutId: Int) {
        if (nativeWallpaper != null) {
            return
        }
        var nativeOnAppLaunch: Boolean = false
        try {
            if (AdConfig.remoteConfigReady) {
                nativeOnAppLaunch = AdConfig.remoteConfig.getBoolean("on_native_wallpaper")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (nativeOnAppLaunch) {
            val adFactory: AdFactory = AdFactory.getInstance()
            var config: Int = layoutId
            // Negative ids fall back to the small 250dp layout: -1 becomes
            // layout_native_small_250dp, while 0 or any positive id passes through unchanged.
            if (layoutId < 0) {
                config = R.layout.layout_native_small_250dp
            }
            adFactory.loadNative(
                activity, "YOUR_NATIVE_HOME_AD_UNIT_ID", config, object : AdListener2() {
                    override fun onAdFailed() {
                    }

                    override fun onNativeLoaded(@org.jetbrains.annotations.NotNull nativeLoaded: NativeAd) {
                        nativeWallpaper = nativeLoaded
                    }
                })
        }
    }

    /**
     * Stores the factory's holder at once, so later calls stop at the null check until something
     * clears rewardedInterstitial.
     */
    fun loadRewardedInterstitial(activity: Activity) {
        if (!isAdEnabled || !NetworkChecker.isOnline(activity) || rewardedInterstitial != null) {
            return
        }
        rewardedInterstitial =
            AdFactory.getInstance().loadRewardedInterstitial(activity, object : AdListener2() {
                override fun onAdClosed() {
                }
            })
    }

    /**
     * Creates a RewardedHolder and assigns it to rewardedVideo; only for AdMob and non-purchasers
     * does it also start RewardedAd.load, with a RewardedLoader and an AdmobRewardedAdapter
     * wrapping that holder.
     */
    fun loadRewarded(activity: Activity) {
        if (!isAdEnabled || !NetworkChecker.isOnline(activity)) {
            return
        }
        // An existing holder, loaded or not, blocks a second request.
        val pending: RewardedHolder? = rewardedVideo
        if (pending != null) {
            return
        }
        val adListener2: AdListener2 = RewardedListener()
        val holder: RewardedHolder = RewardedHolder()
        val adFactory: AdFactory = AdFactory.getInstance()
        val provider: Int = adFactory.config.provider
        // Any provider other than AdMob stores an empty holder without loading anything.
        if (provider == AdFactory.PROVIDER_ADMOB) {
            val adManager: AdMobManager = AdMobManager.getInstance()
            val rewardedAdapter: AdmobRewardedAdapter = AdmobRewardedAdapter(adListener2, holder)
            val rewardedAd: String = "YOUR_REWARDED_AD_UNIT_ID"
            val listIdTest: List<String> = listOf(*activity.getResources().getStringArray(R.array.list_id_test))
            if (listIdTest.contains(rewardedAd)) {
                AdMobManager.addTestDevice(activity, 4, rewardedAd)
            }
            // Purchasers get an empty holder stored and no request is made.
            if (PurchaseManager.getInstance().isPurchased) {
                rewardedVideo = holder
                return
            }
            // The unit id is recorded on the shared AdMobManager before the asynchronous load
            // starts.
            adManager.rewardedAdUnitId = "YOUR_REWARDED_AD_UNIT_ID"
            if (!PurchaseManager.getInstance().isPurchased) {
                RewardedAd.load(
                    activity, rewardedAd, AdMobManager.getAdRequest(),
                    RewardedLoader(adManager, rewardedAdapter, activity)
                )
            }
        }
        // Assigned right after the load starts rather than when it completes, so repeat calls
        // return early while loading.
        rewardedVideo = holder
    }

    /**
     * Answers synchronously from the first filled slot whose identifier equals key, checked in the
     * order language, onboarding, onboarding second, home, splash; a slot counts as filled only
     * when its config is set. With no match, the listener waits in nativeListener for the next
     * native callback.
     */
    fun requestNativeAd(key: String, listener: AdManager) {
        if (nativeLanguage?.config != null && nativeLanguage!!.identifier.equals(
                key
            )
        ) {
            nativeLanguage?.let { listener.onNativeAdLoaded(it) }
            return
        }
        if (nativeOnBoarding?.config != null && nativeOnBoarding!!.identifier.equals(
                key
            )
        ) {
            nativeOnBoarding?.let { listener.onNativeAdLoaded(it) }
            return
        }
        if (nativeOnBoardingSecond?.config != null && nativeOnBoardingSecond!!.identifier.equals(
                key
            )
        ) {
            nativeOnBoardingSecond?.let { listener.onNativeAdLoaded(it) }
            return
        }

        if (nativeHome?.config != null && nativeHome!!.identifier.equals(key)) {
            nativeHome?.let { listener.onNativeAdLoaded(it) }
            return
        }

        if (nativeSplash?.config != null && nativeSplash!!.identifier.equals(key)) {
            nativeSplash?.let { listener.onNativeAdLoaded(it) }
            return
        }

        // Overwrites any earlier waiting listener.
        nativeListener = listener
    }
}
