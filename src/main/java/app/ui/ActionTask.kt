package app.ui

import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingPreviewActivity

// type 0 hides the loading view of the preview
class ActionTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // The target must match type, otherwise the cast throws ClassCastException.
            0 -> (target as OnBoardingPreviewActivity).hideLoading()
        }
    }
}
