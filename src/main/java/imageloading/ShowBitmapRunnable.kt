/*
 * RxJava Action that puts a loaded bitmap into the image view and then hides the owner's loading
 * view, if its binding has one.
 */
package imageloading

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom
import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import io.reactivex.rxjava3.functions.Action
import utils.ViewUtils

class ShowBitmapRunnable(
    private val image: AppCompatImageView,
    private val bitmap: Bitmap,
    private val owner: ImageCustom
) : Action {
    override fun run() {
        // The bitmap is set before the loading view is hidden.
        image.setImageBitmap(bitmap)
        val binding = owner.binding
        if (binding?.loadingView != null) {
            ViewUtils.hide(binding.loadingView)
        }
    }
}
