/*
 * Holds native ads in a thread-safe queue and fills it through an AdLoader request. loadNativeAds
 * empties the queue and builds options for unmuted video with custom controls and a media aspect
 * ratio of 3. It then registers NativeAdRelay to put each loaded ad into ads and
 * NativeAdFailureListener to log failures.
 */
package ads2

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.concurrent.LinkedBlockingQueue

class NativeAdPool(val context: Context) {
    /**
     * Callers such as InterstitialAdListener test this queue for emptiness.
     */
    val ads = LinkedBlockingQueue<NativeAd>()

    fun  loadNativeAds(key:String) {
        println("SCREEN_ADS_LOAD:NativeFullAds")
        ads.clear()
        val adLoader = AdLoader.Builder(context, key)
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(false)
            .setCustomControlsRequested(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(3)
            .setVideoOptions(videoOptions)
            .build()
        adLoader.withNativeAdOptions(adOptions)
        adLoader.forNativeAd(NativeAdRelay(this))
        adLoader.withAdListener(NativeAdFailureListener(this))
        // Requests one ad, which arrives asynchronously through the relay, so ads can still be
        // empty right after this returns.
        adLoader.build().loadAds(AdRequest.Builder().build(), 1)
    }

}
