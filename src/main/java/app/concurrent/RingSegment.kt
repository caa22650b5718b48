package app.concurrent

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lock-free ring-based queue segment that can be frozen and copied into a segment of twice the capacity.
 */
class RingSegment<E>(val capacity: Int, val resizable: Boolean) {
    /**
     * Slot index is the logical position masked; with capacity 8, mask 7, position 13 lands in
     * slot 5. This only works when capacity is a power of two.
     */
    val mask = capacity - 1

    val slots = AtomicReferenceArray<Any?>(capacity)

    init {
        // The largest slot index must fit in the 30-bit head and tail fields of the state.
        check(mask <= 0x3fffffff)
        // This passes only for powers of two, so the mask picks the slot.
        check(capacity and mask == 0)
    }

    @Volatile
    private var _next: Any? = null

    // bits 0-29: head index, bits 30-59: tail index, bit 60: frozen, bit 61: closed
    @Volatile
    private var _state: Long = 0

    /**
     * Stands in for a slot that was reserved but not yet written when a grow copied it. index is
     * the logical position, so the writer can recognise its own reservation.
     */
    class Placeholder(val index: Int)

    companion object {
        @JvmField
        val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(RingSegment::class.java, Any::class.java, "_next")
        @JvmField
        val stateUpdater = AtomicLongFieldUpdater.newUpdater(RingSegment::class.java, "_state")
        @JvmField
        val frozenMarker = Symbol("REMOVE_FROZEN")

        private const val HEAD_MASK = 0x3fffffffL
        private const val TAIL_MASK = 0xfffffffc0000000L
        private const val FROZEN = 0x1000000000000000L
        private const val CLOSED = 0x2000000000000000L
        /**
         * Covers both the frozen and closed bits. offerLast refuses either one.
         */
        private const val FROZEN_MASK = 0x3000000000000000L

        // replaces the head bits of the state
        private fun withState(old: Long, addR: Long) = old and 0x3fffffffL.inv() or addR
    }

    // returns 0 when added, 1 when full or frozen, 2 when closed
    fun offerLast(element: E): Int {
        while (true) {
            val state = stateUpdater.get(this)
            if (state and FROZEN_MASK != 0L) return if (state and CLOSED != 0L) 2 else 1 // frozen or closed
            // fast-path
            val h = (state and HEAD_MASK).toInt()
            val t = ((state and TAIL_MASK) shr 30).toInt()
            // Full when the tail is two behind the head modulo capacity. With capacity 8, head 0
            // and tail 6 is full, holding 6 elements.
            if ((t + 2) and mask == h and mask) return 1 // fail with full
            // In a fixed ring, the poller may have advanced the head without clearing this slot
            // yet.
            if (!resizable && slots[t and mask] != null) {
                // slow-path
                if (capacity < 1024 || (t - h) and (1.shl(30) - 1) > (capacity shr 1)) {
                    return 1
                }
                // Spins until the poller clears the slot.
                continue
            }
            // cannot wrap
            val nt = (t + 1) and (1.shl(30) - 1)
            // update
            if (stateUpdater.compareAndSet(this, state, state and TAIL_MASK.inv() or (nt.toLong() shl 30))) {
                // successful - ending
                slots[t and mask] = element
                // while the segment is frozen, also store the element in the grown segments
                var segment: RingSegment<E> = this
                // The tail was reserved before the freeze, but grow may have copied this slot as a
                // Placeholder. The loop writes the element into each grown ring that still holds
                // this position's placeholder.
                while (stateUpdater.get(segment) and FROZEN != 0L) {
                    segment = segment.grow()
                    val index = t and segment.mask
                    val placeholder = segment.slots[index]
                    if (placeholder is Placeholder && placeholder.index == t) {
                        segment.slots[index] = element
                    } else break
                }
                return 0
            }
        }
    }

    /**
     * Returns false when the ring froze first. The caller then has to act on the grown segment.
     */
    fun close(): Boolean {
        // Close for add
        while (true) { // CAS loop
            val state = stateUpdater.get(this)
            if (state and CLOSED != 0L) return true
            if (state and FROZEN != 0L) return false
            if (stateUpdater.compareAndSet(this, state, state or CLOSED)) return true
        }
    }

    fun grow(): RingSegment<E> {
        // set the frozen bit unless it is already set
        var state = stateUpdater.get(this)
        // The state CAS compares the whole word. Once frozen, every offer and poll CAS on this
        // ring fails, so the head and tail in this snapshot stay fixed.
        while (state and FROZEN == 0L) {
            val frozen = state or FROZEN
            if (stateUpdater.compareAndSet(this, state, frozen)) {
                state = frozen
            } else {
                state = stateUpdater.get(this)
            }
        }
        // Cooperate with either already started grow or ourselves
        while (true) {
            // Another thread may already have published the grown ring. All callers return that
            // same instance.
            val next = nextUpdater.get(this) as RingSegment<E>? // volatile read
            if (next != null) return next
            // Create new ring twice the capacity
            val head = (state and HEAD_MASK).toInt()
            val tail = ((state and TAIL_MASK) shr 30).toInt()
            val newRing = RingSegment<E>(capacity * 2, resizable)
            var replace = head
            // Copies logical positions from head up to tail. Going from capacity 8 to 16, position
            // 13 moves from slot 5 to slot 13.
            while ((replace and mask) != (mask and tail)) {
                newRing.slots[newRing.mask and replace] = slots[replace and mask] ?: Placeholder(replace)
                replace++
            }
            // Head and tail are logical positions, so they carry over unchanged.
            stateUpdater.set(newRing, state and FROZEN.inv()) // transfer state and clear the frozen bit
            // Try to publish the new ring; stop once any ring is published
            while (!nextUpdater.compareAndSet(this, null, newRing) && nextUpdater.get(this) == null) {
            }
        }
    }

    /**
     * frozenMarker tells the caller to continue on the grown segment.
     */
    fun poll(): Any? { // returns E | frozenMarker | null
        while (true) { // CAS loop
            val state = stateUpdater.get(this)
            if (state and FROZEN != 0L) return frozenMarker
            // fast path
            val h = (state and HEAD_MASK).toInt()
            if (((state and TAIL_MASK) shr 30).toInt() and mask == h and mask) return null
            val head = slots[h and mask]
            // The tail was reserved but the element is not written yet. A fixed ring spins, a
            // resizable one reports empty.
            if (head == null) {
                @Suppress("ConvertIfToWhen")
                if (resizable) return null else continue
            }
            if (head is Placeholder) return null
            // The head wraps at 2^30, matching the 30-bit field.
            val nh = (h + 1) and 1.shl(30) - 1
            if (stateUpdater.compareAndSet(this, state, withState(state, nh.toLong() shl 0))) {
                // Cleared only after the head moved. In a fixed ring, offerLast waits for this
                // before reusing the slot.
                slots[h and mask] = null
                return head
            } else {
                // State changed concurrently -> complete the removal in the current (possibly grown) ring
                if (resizable) {
                    var ring: RingSegment<E> = this
                    while (true) {
                        val oldState = stateUpdater.get(ring)
                        val ringHead = (oldState and HEAD_MASK).toInt()
                        if (oldState and FROZEN != 0L) {
                            ring = ring.grow()
                        } else {
                            if (stateUpdater.compareAndSet(ring, oldState, withState(oldState, nh.toLong() shl 0))) {
                                ring.slots.set(ring.mask and ringHead, null)
                                return head
                            }
                        }
                    }
                }
            }
        }
    }
}
