package app.ads

import android.content.Context
import android.util.Log
import callbacks.AdType
import com.google.android.gms.ads.AdValue

/**
 * When the last interstitial was shown, and the ad revenue log.
 */
object AdTimer {

    /**
     * Epoch milliseconds; 0 until an interstitial has been shown, so the first one is never held
     * back.
     */
    @JvmStatic
    var lastAdShownTime: Long = 0L

    @JvmStatic
    fun logAdClick(context: Context?, adUnitId: String?) {
        Log.d("AdTimer", "ad click: $adUnitId")
    }

    @JvmStatic
    fun logPaidAdImpression(context: Context?, adValue: AdValue, adUnitId: String?, adapterClassName: String?, adType: AdType) {
        Log.d("AdTimer", "paid $adType impression: ${adValue.valueMicros} micros, $adUnitId, $adapterClassName")
    }
}
