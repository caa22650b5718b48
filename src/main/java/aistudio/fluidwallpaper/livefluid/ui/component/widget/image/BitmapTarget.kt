package aistudio.fluidwallpaper.livefluid.ui.component.widget.image

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import completables.ActionCompletable
import completables.OutputSchedulingCompletable
import completables.SourceSchedulingCompletable
import imageloading.LottieHideRunnable
import imageloading.ShowBitmapRunnable
import schedulers.SchedulerHolder
import subscribers.EmptySubscriber

/**
 * Passes a loaded bitmap to callback, then schedules ShowBitmapRunnable for owner. On failure it
 * schedules LottieHideRunnable instead.
 */
class BitmapTarget(
    val owner: ImageCustom,
    val callback: (Bitmap) -> Unit,
    val view: AppCompatImageView
) : RequestListener<Bitmap> {
    override fun c(imageBitmap: Any?) {
        // The cast throws if the result is not a Bitmap. The callback runs on this thread before
        // anything is scheduled.
        val bitmap: Bitmap = imageBitmap as Bitmap
        callback(bitmap)
        // Runs the action through the scheduled completable chain
        val source = ActionCompletable(
            ShowBitmapRunnable(
                view,
                bitmap,
                owner
            )
        )
        val scheduler = SchedulerHolder.scheduler
        // If SchedulerHolder has no scheduler, both paths throw instead of scheduling.
        if (scheduler == null) {
            throw NullPointerException("scheduler == null")
        }
        OutputSchedulingCompletable(SourceSchedulingCompletable(source, scheduler), scheduler)
            .subscribe(EmptySubscriber())
    }

    override fun b(e: GlideException?) {
        val source = ActionCompletable(LottieHideRunnable(owner))
        val scheduler = SchedulerHolder.scheduler
        if (scheduler == null) {
            throw NullPointerException("scheduler == null")
        }
        OutputSchedulingCompletable(SourceSchedulingCompletable(source, scheduler), scheduler)
            .subscribe(EmptySubscriber())
    }

}
