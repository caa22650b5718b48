package adclick

import ads2.AdListener2
import ads2.NativeAdPool
import android.view.View
import com.ads.control.activity.FullNativeActivity

/**
 * The close button of the full-screen native ad: the ad's listener hears the close, the pool
 * loads the next ad, and the screen finishes.
 */
class CloseClickListener(private val activity: FullNativeActivity, private val pool: NativeAdPool?) : View.OnClickListener {
    override fun onClick(v: View?) {
        FullNativeActivity.AdHolder.preloadedAd?.let { (it.listener as AdListener2).onAdClosed() }
        pool?.loadNativeAds("ca-app-pub-0000000000000000/0000000000")
        activity.finish()
    }
}
