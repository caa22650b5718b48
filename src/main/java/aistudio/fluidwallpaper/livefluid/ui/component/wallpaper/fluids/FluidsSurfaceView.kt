package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent
import app.fluid.MotionEventPool

/**
 * The fluid's GL view. Touches are queued into MotionEventPool for the renderer to hand to the
 * engine on the GL thread; while the pool is used up, touches are dropped.
 */
class FluidsSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_MOVE) {
            for (i in 0 until event.pointerCount) queue(action, event, i)
        } else {
            queue(action, event, event.actionIndex)
        }
        return true
    }

    private fun queue(action: Int, event: MotionEvent, index: Int) {
        val e = MotionEventPool.list.poll() ?: return
        e.Type = action
        e.PointerId = event.getPointerId(index)
        e.X = event.getX(index)
        e.Y = event.getY(index)
        MotionEventPool.queue.add(e)
    }
}
