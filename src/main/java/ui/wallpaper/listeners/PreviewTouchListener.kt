/*
 * Fades the preview's controls out on touch down and schedules ActivityActionRunnable 300 ms after
 * lift.
 */
package ui.wallpaper.listeners

import app.tasks.ActivityActionRunnable
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity
import android.view.MotionEvent
import android.view.View

class PreviewTouchListener(private val activity: FluidPreviewActivity<*>) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val f = activity
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cancels the runnable from the previous lift, so a quick second tap does not let
                // it fire mid-touch.
                f.pendingTouchAction?.let { f.handler.removeCallbacks(it) }
                f.fadingControls.forEach { it.animate().alpha(0f).setDuration(500).start() }
            }

            MotionEvent.ACTION_UP -> {
                val action = ActivityActionRunnable(f, 1)
                f.pendingTouchAction = action
                f.handler.postDelayed(action, 300)
            }
        }
        // Returning false leaves the event to the view's own handling.
        return false
    }
}
