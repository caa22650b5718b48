/*
 * RxJava Action that hides an ImageCustom's loading view when run, and skips this when the binding
 * or view is absent.
 */
package imageloading

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom
import io.reactivex.rxjava3.functions.Action
import utils.ViewUtils

class LottieHideRunnable(private val owner: Any) : Action {
    override fun run() {
        val binding = (owner as ImageCustom).binding
        if (binding?.loadingView != null) {
            ViewUtils.hide(binding.loadingView)
        }
    }
}
