/*
 * Takes plans from the route planner until one yields a connection, and stops with "Canceled" if
 * the planner reports cancellation. A plan that is not ready gets one connect attempt and possibly
 * a fallback. The result is a follow-up plan to retry, a failure, or nothing, in which case the
 * plan's connection is returned.
 */
package net.seldevo

import java.io.IOException

class ConnectRetrier(routePlanner: DefaultRoutePlanner) : RouteConnector {
    override val routePlanner: RoutePlanner = routePlanner

    override fun connect(): Connection {
        var result: IOException? = null
        while (true) {
            if (routePlanner.isCanceled()) throw IOException("Canceled")
            try {
                val plan = routePlanner.nextPlan()
                if (!plan.isReady) {
                    var connectResult = plan.connectOnce()
                    // The second step only runs when the first one neither failed nor produced a follow-up plan.
                    if (connectResult.plan == null && connectResult.failure == null) {
                        connectResult = plan.fallback()
                    }
                    val nextPlan = connectResult.plan
                    val failure = connectResult.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        // The follow-up goes to the front of the deferred plans, not the back, and
                        // the loop restarts without returning.
                        routePlanner.deferredPlans().addFirst(nextPlan)
                        continue
                    }
                }
                return plan.connection()
            } catch (ex: IOException) {
                // The first failure becomes the thrown exception and later ones are attached to it
                // as suppressed, so none are lost when retrying ends.
                if (result == null) result = ex else result.addSuppressed(ex)

                if (!routePlanner.canRetry(null)) {
                    throw result
                }
            }
        }
    }

}
