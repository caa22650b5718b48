package app.concurrent

import app.coroutines.MainCoroutineDispatcher
import app.services.FactoryLoader

/** Holds the main dispatcher created by the [DispatcherFactory] with the highest [DispatcherFactory.loadPriority]. */
public object MainDispatchers {
    /** Main dispatcher. */
    @JvmField
    public val main: MainCoroutineDispatcher

    init {
        // Reading a system property can be denied, and that is treated as unset.
        val fastServiceLoader = try {
            System.getProperty("kotlinx.coroutines.fast.service.loader")
        } catch (e: SecurityException) {
            null
        }
        // the flag is parsed but not used
        fastServiceLoader?.toBoolean()
        // All factories are loaded, and the whole list is passed to the chosen one.
        val factories = FactoryLoader.load().asSequence().toList()
        // On equal priority, maxByOrNull keeps the first factory found.
        val factory = factories.maxByOrNull { it.loadPriority }
        var temp: MainCoroutineDispatcher? = null
        var failure: Throwable? = null
        if (factory != null) {
            // A failing factory is not rethrown. It ends in the IllegalStateException below.
            try {
                temp = factory.createDispatcher(factories)
            } catch (e: Throwable) {
                factory.name
                failure = e
            }
        }
        // Thrown both when no factory was found and when creating the dispatcher failed.
        // A failure is kept as its cause.
        main = temp ?: throw IllegalStateException(
            "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                    "and ensure it has the same version as 'kotlinx-coroutines-core'", failure
        )
    }
}
