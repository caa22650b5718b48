package imageloading

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import e6.l_2
import jobs.JobListener
import jobs.JobQueue
import logging.AppLogger

class ImageLoadRunnable(
    private val owner: Any,
    private val url: Any,
    private val callback: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        // kind selects the work: 0 loads an image, any other value reports a job failure; owner,
        // url and callback are cast to match.
        when (kind) {
            0 -> {
                val customImage = owner as ImageCustom
                val imageUrl = url as String
                val onBitmapReady = callback as (Bitmap) -> Unit
                // Returns quietly if the view has no context, binding or image view yet.
                val context = customImage.viewContext ?: return
                val binding = customImage.binding ?: return
                val imageView = binding.imageView ?: return

                AppLogger.log("Glide url: $imageUrl")

                try {
                    // get() blocks until Glide finishes, so this must run off the main thread.
                    Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .listener(ImageCustom.BitmapTarget(customImage, onBitmapReady, imageView))
                        .diskCacheStrategy(l_2.a)
                        .submit()
                        .get()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return
            }

            else -> {
                val worker = owner as JobQueue.Job.Worker
                (url as JobListener).onJobFailed(worker.`this$0`, callback as Throwable)
                return
            }
        }
    }
}
