package serializers.module

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import serializers.collector.ModuleCollector
import kotlin.reflect.KClass

// serializer module API
/**
 * The [SerializersModuleCollector] looks up contextual and polymorphic serializers registered in a module.
 */
public abstract class SerializersModuleCollector {
    /**
     * Passes every registered entry of this module to [collector].
     */
    public abstract fun dumpTo(collector: ModuleCollector)

    /**
     * Returns a contextual [KSerializer] instance associated with the given [KClass].
     *
     * [typeArgumentsSerializers] – list of type arguments serializers of the given [KClass].
     */
    public abstract fun <T : Any> findSerializer(baseClass: KClass<T>, typeArgumentsSerializers: List< KSerializer<*>>): KSerializer<T>?

    /**
     * Returns the deserializer registered for [baseClass] under the given [className], or else the
     * result of the default deserializer provider of [baseClass]. Returns `null` if neither exists.
     */
    public abstract fun findDeserializer(
        className: String?,
        baseClass: KClass<*>
    ): DeserializationStrategy<*>?


    /**
     * Returns `null` if [value] is not an instance of [baseClass]. Otherwise returns the serializer
     * registered for [baseClass] under the [KClass] of [value], or else the result of the default
     * serializer provider of [baseClass], or `null` if neither exists.
     */
    public abstract fun <T : Any> findPolymorphicSerializer(
        baseClass: KClass<in T>,
        value: T
    ): SerializationStrategy<T>?
}
