/*
 * Runs image work chosen by an integer kind. Kind 0 fetches a URL as a bitmap through Glide,
 * caching it on disk, and hands the result to a BitmapTarget listener together with the callback
 * and the image view. Any other kind does nothing.
 */
package imageloading

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.BitmapTarget
import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import logging.AppLogger

class ImageLoadRunnable(
    private val owner: Any,
    private val url: Any,
    private val callback: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        // kind selects the work: 0 loads an image; owner, url and callback are cast to match.
        when (kind) {
            0 -> {
                val customImage = owner as ImageCustom
                val imageUrl = url as String
                val onBitmapReady = callback as (Bitmap) -> Unit
                // A missing context, binding or image view ends the run quietly before any request
                // starts.
                val context = customImage.mContext ?: return
                val binding = customImage.binding ?: return
                val imageView = binding.imageView ?: return

                AppLogger.log("Glide url: $imageUrl")

                try {
                    // submit().get() blocks the calling thread until the load succeeds or fails.
                    // Any exception is printed and not rethrown.
                    Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .listener(BitmapTarget(customImage, onBitmapReady, imageView))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit()
                        .get()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return
            }
        }
    }
}
