package net.seldevo

import java.io.IOException

/** A connection that a plan has made. */
interface Connection

/** The outcome of one connect step: a follow-up plan, a failure, or neither when the plan is done. */
class ConnectResult(val plan: RoutePlanner.Plan?, val failure: IOException?)

/** Plans the routes a call tries, one at a time. */
interface RoutePlanner {
    fun isCanceled(): Boolean

    fun nextPlan(): Plan

    /** Plans to try before any new one. */
    fun deferredPlans(): ArrayDeque<Plan>

    fun canRetry(failedConnection: Connection?): Boolean

    /** One route to connect over. */
    interface Plan {
        val isReady: Boolean

        fun connectOnce(): ConnectResult

        fun fallback(): ConnectResult

        fun connection(): Connection
    }
}

/** Makes one connection through its planner. */
interface RouteConnector {
    val routePlanner: RoutePlanner

    fun connect(): Connection
}

/** The planner a call starts with: its plans in order, then those deferred. */
abstract class DefaultRoutePlanner : RoutePlanner {
    private val deferred = ArrayDeque<RoutePlanner.Plan>()

    override fun deferredPlans() = deferred
}
