/*
 * Loading dialog that the user cannot cancel and that starts a LoadingProgressTimer as its view is
 * built. The timer moves the progress bar forward through a shared counter, then calls
 * onFinishedLoading and dismisses the dialog.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.content.ContextCompat
import app.base.BaseDialog
import app.databinding.HeaderBinding
import utils.ViewUtils
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.internal.Ref

class LoadingPresetDialog (context: Activity, val onFinishedLoading: () -> Unit) : BaseDialog<HeaderBinding>(context) {
    val activity: Activity = context

    override fun getLayoutId(): Int = R.layout.dialog_loading_preset

    override fun initView() {
        val shimmerContainer=findViewById<ShimmerFrameLayout>(R.id.shimmer_native_large)
        setCancelable(false)
        // Mutable counter shared with the timer, which adds to it on each tick, so the bar starts
        // empty.
        var progressState=    Ref.IntRef().apply { element=0 }
        LoadingProgressTimer(progressState,this).start()
        val endColor = ContextCompat.getColor(activity, R.color.end_color)
        val startColor = ContextCompat.getColor(activity, R.color.start_color)
        val width = binding.percentText.paint.measureText(activity.getString(R.string.txt_loading))
        // Horizontal gradient across the measured width of the loading string. With CLAMP, any
        // text past that width, such as past x = 200 for a 200 px string, stays the end color.
        val textShader: Shader = LinearGradient(
            0f, 0f, width, binding.percentText.paint.textSize,
            intArrayOf(
                startColor,
                endColor
            ),
            null, Shader.TileMode.CLAMP
        )
        binding.percentText.paint.setShader(textShader)
        ViewUtils.loadAd(binding.frameContainer)
    }

}
