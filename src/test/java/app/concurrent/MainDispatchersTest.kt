/*
 * Checks that a registered main-dispatcher factory that throws makes reading MainDispatchers.main
 * fail with an initializer error that carries the factory's exception in its cause chain.
 */
package app.concurrent

import app.coroutines.MainCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Registered in this module's services: a present factory that cannot make its dispatcher. */
class FailingDispatcherFactory : DispatcherFactory {
    override fun createDispatcher(factories: List<DispatcherFactory>): MainCoroutineDispatcher =
        throw UnsupportedOperationException("no main looper")

    override val name = "failing"
    override val loadPriority = 0
}

class MainDispatchersTest {
    @Test
    fun aFactoryThatFailsIsTheCauseOfTheMissingDispatcher() {
        // The first access runs the static initializer, and the factory's exception sits two cause
        // levels below the ExceptionInInitializerError.
        val error = assertThrows(ExceptionInInitializerError::class.java) { MainDispatchers.main }
        assertEquals("no main looper", error.cause!!.cause!!.message)
    }
}
