/*
 * Listens to a Glide bitmap request. On success it passes the bitmap to the callback, then
 * schedules ShowBitmapRunnable with the view, bitmap and owner on the Android main thread. On
 * failure it schedules LottieHideRunnable for the owner instead. Both methods return false.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.widget.image

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import imageloading.LottieHideRunnable
import imageloading.ShowBitmapRunnable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class BitmapTarget(
    val owner: ImageCustom,
    val callback: (Bitmap) -> Unit,
    val view: AppCompatImageView
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        imageBitmap: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The cast throws if the result is null. The callback runs on this thread before
        // anything is scheduled.
        val bitmap: Bitmap = imageBitmap as Bitmap
        callback(bitmap)
        // Runs the action through the scheduled completable chain
        val source = Completable.fromAction(
            ShowBitmapRunnable(
                view,
                bitmap,
                owner
            )
        )
        val scheduler = AndroidSchedulers.mainThread()
        // Both subscribeOn and observeOn use the main thread, so the runnable runs there whichever
        // thread Glide calls from. The disposable returned by subscribe is not kept.
        source.subscribeOn(scheduler).observeOn(scheduler).subscribe()
        // Returning false leaves Glide to deliver the result to its target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        val source = Completable.fromAction(LottieHideRunnable(owner))
        val scheduler = AndroidSchedulers.mainThread()
        source.subscribeOn(scheduler).observeOn(scheduler).subscribe()
        return false
    }

}
