/*
 * Finishes the create-done flow after an interstitial. Every outcome applies the wallpaper and
 * moves on, and only a dismissal records the time in AdTimer, which paces later interstitials.
 */
package screens

import aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity
import app.ads.AdTimer
import ads2.AdListener2

class AdCallback(val activity: CreateDoneActivity) : AdListener2() {
    override fun onShown() {
        activity.applyWallpaper()
        activity.navigateNext()
    }

    override fun onFailed() {
        activity.applyWallpaper()
        activity.navigateNext()
    }

    override fun onDismissed() {
        AdTimer.lastAdShownTime = System.currentTimeMillis()
        activity.applyWallpaper()
        activity.navigateNext()
    }
}
