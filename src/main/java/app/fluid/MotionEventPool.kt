package app.fluid

import com.magicfluids.TouchEvent
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Touch events travel from the UI thread (FluidsSurfaceView fills queue) to the GL thread
 * (FluidRenderer drains it and hands each event back to list). Only SIZE events exist, so
 * MotionBuffer always has room for every queued event.
 */
object MotionEventPool {
    const val SIZE = 256
    val queue = ConcurrentLinkedQueue<TouchEvent>()
    val list = ConcurrentLinkedQueue<TouchEvent>().apply {
        repeat(SIZE) { add(TouchEvent()) }
    }
}
