package app.services

import app.concurrent.DispatcherFactory
import java.util.ServiceLoader

/** Loads the DispatcherFactory services registered under META-INF/services. */
object FactoryLoader {
    fun load(): List<DispatcherFactory> =
        ServiceLoader.load(DispatcherFactory::class.java, DispatcherFactory::class.java.classLoader).toList()
}
