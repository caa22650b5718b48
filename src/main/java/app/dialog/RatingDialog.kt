package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import app.base.BaseDialog
import app.databinding.RatingDialogBinding
import app.tracking.Analytics

class RatingDialog(
    val activity: Activity,
    val onRating:() ->Unit,
    ) :
    BaseDialog<RatingDialogBinding>(activity) {
    override val layoutId: Int
        get() = R.layout.dialog_rating_app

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
