package imageloading

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom
import android.graphics.drawable.Drawable
import e6.s_2
import t6.h_2
import utils.ViewUtils

class LottieHideListener(private val owner: ImageCustom) : h_2<Drawable> {
    override fun b(exception: s_2?) {}

    /**
     * Hides the loading view once the drawable arrives; b leaves it showing.
     */
    override fun c(loadedDrawable: Any?) {
        loadedDrawable as Drawable
        owner.binding?.loadingView?.let(ViewUtils::hide)
    }
}
