package coroutines

import dispatchers.BaseDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches blocks to the default scheduler with the blocking task context.
 */
object BlockingDispatcher : BaseDispatcher() {
    /**
     * Shares DefaultScheduler's workers but marks each block with the blocking context.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = DefaultScheduler.scheduler.dispatch(block, ActionListener.BLOCKING_CONTEXT, false)

}
