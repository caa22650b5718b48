package app.ui

import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingActivity
import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

// type 0 moves the onboarding to the next screen, any other type forwards the click to the native ad view
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    /**
     * target must match type. A mismatched pair throws ClassCastException at the cast.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as OnBoardingActivity).goToNextScreen()
            }
            else -> MaxNativeAdView.b(target as MaxNativeAd, view)
        }
    }
}
