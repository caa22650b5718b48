package app.concurrent

import java.util.concurrent.ConcurrentLinkedQueue

/** A lock-free FIFO queue shared by many producers and consumers. */
open class ConcurrentQueue<E : Any> : ConcurrentLinkedQueue<E>()
