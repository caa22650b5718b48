/*
 * Holds reused per-frame event copies; count marks how many are valid.
 */
package app.fluid

import com.magicfluids.TouchEvent

class MotionBuffer {
    val events = Array(MotionEventPool.SIZE) { TouchEvent() }
    var count = 0
}
