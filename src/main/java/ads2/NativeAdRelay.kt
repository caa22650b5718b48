package ads2

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The target must be the NativeAdPool, or a ClassCastException is thrown.
 */
class NativeAdRelay(val target: Any) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (target as NativeAdPool).ads.add(nativeAd)
        Log.d("NativeAdsPool", "Loaded")
    }
}
