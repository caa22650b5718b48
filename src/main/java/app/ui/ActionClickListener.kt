/*
 * Click listener that, for type 0, casts its target to OnBoardingActivity and calls
 * goToNextScreen; any other type does nothing.
 */
package app.ui

import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingActivity
import android.view.View

// type 0 moves the onboarding to the next screen
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as OnBoardingActivity).goToNextScreen()
            }
        }
    }
}
