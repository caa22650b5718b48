/*
 * Loading dialog that the user cannot cancel. When its view is built, it can replace its label
 * with the given text and it loads an ad into its content frame.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import host.ActivityHost
import app.base.BaseDialog
import app.databinding.LoadingBaseBinding
import utils.ViewUtils
import com.facebook.shimmer.ShimmerFrameLayout

class LoadingImageDialog(context: ActivityHost, val text: String?, val onFinishedLoading: () -> Unit) : BaseDialog<LoadingBaseBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_loading_gen_image

    override fun initView() {
        setCancelable(false)
        // A null text keeps whatever label the layout already defines.
        if (text!=null){
            binding.tvLoading.text =text
        }
        val shimmerContainer=findViewById<ShimmerFrameLayout>(R.id.shimmer_native_large)
        ViewUtils.loadAd(binding.frameContent)
    }

    override fun initData() {}
}
