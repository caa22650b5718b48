package app.concurrent

import app.coroutines.MainCoroutineDispatcher

/** Service interface for [MainCoroutineDispatcher] factory. */
public interface DispatcherFactory {
    /**
     * Creates the main dispatcher.
     *
     * @param[factories] the list of all loaded factories
     */
    public fun createDispatcher(factories: List<DispatcherFactory>): MainCoroutineDispatcher

    /**
     * Name of this factory.
     */
    public val name: String?

    /**
     * Loading priority of this factory.
     *
     * The factory with the highest priority is used.
     */
    public val loadPriority: Int
}
