/*
 * Glide listener tied to an ImageCustom that hides its loading view once a drawable loads.
 */
package imageloading

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import utils.ViewUtils

class LottieHideListener(private val owner: ImageCustom) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide carry on with the target's own failure handling.
     */
    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    /**
     * Hides the loading view once the drawable arrives; onLoadFailed leaves it showing.
     */
    override fun onResourceReady(
        loadedDrawable: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The cast throws if the drawable is null, so in that case the loading view is not hidden.
        loadedDrawable as Drawable
        owner.binding?.loadingView?.let(ViewUtils::hide)
        // False leaves Glide to deliver the drawable to the target as usual.
        return false
    }
}
