/*
 * Handles the onboarding navigation button by the activity's current page. On page 0 it moves the
 * pager forward one item and marks the second indicator dot selected. On pages 1 and 2 it calls
 * goToNextScreen.
 */
package app.ui

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingActivity
import android.view.View

//OnBoardingActivity navigation button listener
class OnboardingNavListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any other page value matches no branch, so the click is ignored.
        when (activity.currentPage) {
            0 -> {
                activity.binding.pager.setCurrentItem(activity.currentPage + 1)
                activity.binding.imageFirst.setImageResource(R.drawable.ic_view_un_select)
                activity.binding.imageSecond.setImageResource(R.drawable.ic_view_select)
                activity.binding.imageThird.setImageResource(R.drawable.ic_view_un_select)

            }
            1 -> {
                activity.goToNextScreen()
            }
            2 -> {
                activity.goToNextScreen()
            }
        }

    }
}
