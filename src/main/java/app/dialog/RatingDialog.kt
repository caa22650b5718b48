package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import app.base.BaseDialog
import app.databinding.RatingDialogBinding
import app.tracking.Analytics
import com.google.android.play.core.review.ReviewManagerFactory
import utils.ViewUtils
import utils.rateApp

class RatingDialog(
    val activity: Activity,
    val onRating:() ->Unit,
    ) :
    BaseDialog<RatingDialogBinding>(activity) {
    override fun getLayoutId(): Int =
        R.layout.dialog_rating_app

    override fun initView() {
        Analytics.logEvent("Rate_Click_to_rate")
        // Starting at five stars means an untouched confirm calls onRating rather than taking the
        // low-rating path.
        binding.ratingBar.rating = 5f
    }

    override fun initData() {
        binding.textOk.setOnClickListener(ClickHandler(this, 0))
    }
}

/**
 * The rate prompt: five stars preset; four or five open the store page (rateApp also records
 * IS_RATED), fewer only thank the user.
 */
fun ViewUtils.showRateDialog(activity: Activity) {
    RatingDialog(activity) { rateApp(activity) }.show()
}

/**
 * Play's in-app review: the review is requested first and shown over the activity once granted.
 */
fun ViewUtils.showInAppReviewFlow(activity: Activity) {
    val manager = ReviewManagerFactory.create(activity)
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            manager.launchReviewFlow(activity, request.result)
        }
    }
}
