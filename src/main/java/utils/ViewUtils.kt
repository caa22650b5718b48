package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import app.tracking.PrefsHelper

/**
 * The view helpers in the static-call form (ViewUtils.hide(view)); the same work as the View
 * extensions beside it. The rate prompt (showRateDialog, showInAppReviewFlow) lives with
 * app.dialog.RatingDialog.
 */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.show()
    }

    @JvmStatic
    fun visible(view: View?) = show(view)

    @JvmStatic
    fun hide(view: View?) {
        view?.hide()
    }

    @JvmStatic
    fun gone(view: View?) = hide(view)

    @JvmStatic
    fun onClick(view: View?, action: (View) -> Unit) {
        view?.onClick(action)
    }

    @JvmStatic
    fun setOnClick(view: View?, action: (View) -> Unit) = onClick(view, action)

    @JvmStatic
    fun setOnViewClick(view: View?, action: (View?) -> Unit) = onClick(view, action)

    @JvmStatic
    fun onSafeClick(view: View?, action: (View) -> Unit) {
        view?.setOnSafeClick(action)
    }

    fun View.setSafeClickListener(action: (View) -> Unit) = setOnSafeClick(action)

    /**
     * Where a native ad would go. No ad is served in this build, so the frame is emptied and
     * hidden rather than left as a blank box.
     */
    @JvmStatic
    fun loadAd(frame: FrameLayout?) {
        frame?.removeAllViews()
        hide(frame)
    }

    /**
     * Shows a banner frame again before a banner is loaded into it (the result screen), like the
     * preview screens' visible(frBanner); the frame keeps the banner layout it holds.
     */
    @JvmStatic
    fun resetLayout(frame: FrameLayout?) {
        show(frame)
    }
}

/**
 * Opens the app's store page (the market app, else the web page) and records IS_RATED, so the
 * rate prompt is not offered again.
 */
fun rateApp(activity: Activity) {
    PrefsHelper.setFlag("IS_RATED")
    val id = activity.packageName
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
    } catch (e: ActivityNotFoundException) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
            )
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
