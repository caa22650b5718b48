package app.ui

import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingPreviewActivity
import com.applovin.impl.sdk.k_2

// type 0 hides the loading view of the preview, any other type runs the SDK task
class ActionTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // The target must match type, otherwise the cast throws ClassCastException.
            0 -> (target as OnBoardingPreviewActivity).hideLoading()
            else -> k_2.n(target as k_2)
        }
    }
}
