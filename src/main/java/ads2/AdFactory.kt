/*
 * Every screen's ad call goes through this single instance. Load results reach the AdListener2
 * callback as wrappers (InterstitialAd2, NativeAd). The two rewarded loads work differently: they
 * return a RewardedHolder at once, and the AdMob callback fills it later. Each full-screen show
 * takes the ad out of its wrapper before showing it, so an ad is shown at most once. It also
 * attaches fullScreenCallback, which keeps AppOpenManager's interstitialShowing flag in step and
 * ends with onNextAction.
 */
package ads2

import admob.RewardedLoader
import admodel.AdState
import admodel.InterstitialAd2
import admodel.NativeAd
import admodel.RewardedHolder
import ads.admob.AdManager
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import billing.PurchaseManager
import callbacks.AdCallback
import com.ads.control.admob.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Loads and shows the app's ads for the screens, through the AdMob wrapper. A paid user gets no
 * ad: loads and shows report failure without asking AdMob. Every outcome reaches the listener on
 * the main looper, after the call has returned.
 */
class AdFactory private constructor() {

    /**
     * Names the backing ad network; config is fixed to PROVIDER_ADMOB.
     */
    class Config(val provider: Int)

    val config = Config(PROVIDER_ADMOB)

    /**
     * Read on every call rather than cached, so a purchase made while the app runs stops later
     * loads and shows.
     */
    private fun adsRemoved() = PurchaseManager.getInstance().isPurchased

    fun loadInterstitial(context: Context, adUnitId: String, callback: AdListener2) {
        if (adsRemoved()) {
            // Both calls are made so that screens which only wait for onInterstitialLoaded(null)
            // also move on, the same as on the AdMob failure path below.
            post {
                callback.onInterstitialLoaded(null)
                callback.onAdFailedToLoad()
            }
            return
        }
        AdManager.loadInterstitialAd(context, adUnitId, object : AdCallback() {
            override fun onInterstitialLoaded(interstitialAd: InterstitialAd?) {
                // Wrapped so showInterstitial can mark it used; a null from the callback yields a
                // wrapper whose isReady is false.
                callback.onInterstitialLoaded(InterstitialAd2(interstitialAd))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                callback.onInterstitialLoaded(null)
                callback.onAdFailedToLoad()
            }
        })
    }

    fun loadSplashInterstitial(activity: Activity, adUnitId: String, callback: AdListener2) =
        loadInterstitial(activity, adUnitId, callback)

    fun loadNative(context: Context, adUnitId: String, layoutId: Int, callback: AdListener2) {
        if (adsRemoved()) {
            post { callback.onAdFailedToLoad() }
            return
        }
        // One native ad per request. The layout id travels inside NativeAd so that showNative can
        // inflate it later, and only a failure goes through the AdListener.
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { callback.onNativeLoaded(NativeAd(layoutId, it)) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.onAdFailedToLoad()
                }
            })
            .build()
            .loadAd(AdManager.getAdRequest())
    }

    /**
     * Without an ad the slot is emptied and its shimmer stopped, so the screen shows no gap filler.
     */
    fun showNative(activity: Activity, ad: NativeAd?, container: FrameLayout, shimmer: ShimmerFrameLayout?) {
        // The shimmer and the old views are cleared first in every case, so a reused container
        // never shows a stale ad next to the new one.
        shimmer?.stopShimmer()
        shimmer?.visibility = View.GONE
        container.removeAllViews()
        if (ad == null || adsRemoved()) {
            container.visibility = View.GONE
            return
        }
        val adView = NativeAdView(activity)
        // attachToRoot true puts the layout inside adView. If the layout lacks one of the ids
        // below, findViewById returns null and that asset view is simply left unset.
        LayoutInflater.from(activity).inflate(ad.layoutId, adView, true)
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)?.also { it.text = ad.nativeAd.headline }
        adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)?.also { it.text = ad.nativeAd.body }
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)?.also { it.text = ad.nativeAd.callToAction }
        adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)?.also { it.setImageDrawable(ad.nativeAd.icon?.drawable) }
        // Called after the asset views are assigned, so AdMob can tie clicks and impressions to
        // them.
        adView.setNativeAd(ad.nativeAd)
        container.addView(adView)
        container.visibility = View.VISIBLE
    }

    fun loadRewarded(activity: Activity, callback: AdListener2): RewardedHolder {
        // The holder is returned before the load finishes; callers check isReady instead of
        // waiting for a success callback.
        val holder = RewardedHolder()
        if (adsRemoved()) {
            // Marked failed at once, so isReady is already false before the posted failure runs.
            holder.state = AdState.AD_LOAD_FAILED
            post { callback.onAdFailedToLoad() }
            return holder
        }
        val adManager = AdManager.getInstance()
        // Kept on the shared AdManager because RewardedLoader passes it on to the paid-event
        // listener.
        adManager.rewardedAdUnitId = REWARDED_AD_UNIT_ID
        RewardedAd.load(
            activity, REWARDED_AD_UNIT_ID, AdManager.getAdRequest(),
            RewardedLoader(adManager, AdmobRewardedAdapter(callback, holder), activity)
        )
        return holder
    }

    fun loadRewardedInterstitial(activity: Activity, callback: AdListener2): RewardedHolder {
        val holder = RewardedHolder()
        if (adsRemoved()) {
            holder.state = AdState.AD_LOAD_FAILED
            post { callback.onAdFailedToLoad() }
            return holder
        }
        // Unlike loadRewarded, this fills the holder directly and leaves AdManager untouched.
        RewardedInterstitialAd.load(
            activity, REWARDED_INTERSTITIAL_AD_UNIT_ID, AdManager.getAdRequest(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    holder.ad = ad
                    holder.state = AdState.AD_LOADED
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    holder.state = AdState.AD_LOAD_FAILED
                    callback.onAdFailedToLoad()
                }
            })
        return holder
    }

    /**
     * An interstitial that is missing or already used counts as a failed show, so the screen moves
     * on; a shown one is used up.
     */
    fun showInterstitial(context: Context, ad: InterstitialAd2?, callback: AdListener2, showLoading: Boolean) {
        // A context that is not an Activity also fails, because InterstitialAd.show needs an
        // Activity. For example, calling twice with the same wrapper gives a real show the first
        // time and a posted failedToShow the second, since updateAd(null) has run.
        if (ad == null || !ad.isReady() || adsRemoved() || context !is Activity) {
            post { failedToShow(callback) }
            return
        }
        val interstitialAd = ad.interstitialAd
        // Cleared before the show, so even a show that fails cannot be retried with the same ad.
        ad.updateAd(null)
        interstitialAd.setFullScreenContentCallback(fullScreenCallback(callback))
        interstitialAd.show(context)
    }

    fun showRewarded(activity: Activity, holder: RewardedHolder?, callback: AdListener2) {
        // Kept in a local because holder.ad is cleared below, before the show happens.
        val ad = holder?.ad
        if (holder == null || !holder.isReady() || adsRemoved()) {
            post { failedToShow(callback) }
            return
        }
        // Clearing ad makes isReady false, so the holder cannot be shown twice; its state stays
        // AD_LOADED.
        holder.ad = null
        // Both AdMob ad kinds report the reward in the same form, so one lambda turns it into the
        // app's RewardItem for either kind.
        val onReward = { item: com.google.android.gms.ads.rewarded.RewardItem ->
            callback.onUserEarnedReward(RewardItem(item.amount, item.type))
        }
        when (ad) {
            is RewardedAd -> {
                ad.setFullScreenContentCallback(fullScreenCallback(callback))
                ad.show(activity, onReward)
            }

            is RewardedInterstitialAd -> {
                ad.setFullScreenContentCallback(fullScreenCallback(callback))
                ad.show(activity, onReward)
            }
        }
    }

    private fun post(report: () -> Unit) {
        // Posting even an outcome known at once keeps callbacks out of the caller's own call, for
        // example before loadRewarded has handed back its holder.
        Handler(Looper.getMainLooper()).post(report)
    }

    private fun failedToShow(callback: AdListener2) {
        // onNextAction follows every failed show, as it follows a dismiss, so a screen waiting to
        // move on gets the signal either way.
        callback.onAdFailedToShowFullScreenContent()
        callback.onNextAction()
    }

    private fun fullScreenCallback(callback: AdListener2) = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            // Tells AppOpenManager a full-screen ad is up; both exit callbacks below reset the
            // flag.
            AppOpenManager.getInstance().interstitialShowing = true
            callback.onAdShowed()
        }

        override fun onAdDismissedFullScreenContent() {
            AppOpenManager.getInstance().interstitialShowing = false
            callback.onAdClosed()
            // The close comes before onNextAction, so a listener sees the close before the screen
            // moves on.
            callback.onNextAction()
        }

        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
            AppOpenManager.getInstance().interstitialShowing = false
            failedToShow(callback)
        }
    }

    companion object {
        const val PROVIDER_ADMOB = 0
        private const val REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID"
        private const val REWARDED_INTERSTITIAL_AD_UNIT_ID = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"

        @Volatile
        private var instance: AdFactory? = null

        @JvmStatic
        fun getInstance(): AdFactory = instance ?: synchronized(this) {
            instance ?: AdFactory().also { instance = it }
        }
    }
}
