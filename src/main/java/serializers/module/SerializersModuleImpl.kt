/*
 * Serializer module backed by five maps: one from a class to its contextual factory, and four
 * keyed by a polymorphic base class. dumpTo replays every entry into a ModuleCollector. The find
 * methods resolve serializers on demand, trying an exact registration before the base class's
 * default provider.
 */
package serializers.module

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import serializers.collector.ModuleCollector
import kotlin.reflect.KClass

// serializer module API
@Suppress("UNCHECKED_CAST")
public class SerializersModuleImpl(
    val class2ContextualFactory: Map<KClass<*>, SerializerFactory>,
    val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    val polyBase2DefaultSerializerProvider: Map<KClass<*>, (value: Any) -> SerializationStrategy<*>?>,
    val polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    val polyBase2DefaultDeserializerProvider: Map<KClass<*>, (className: String?) -> DeserializationStrategy<*>?>,
) : SerializersModuleCollector() {

    override fun dumpTo(collector: ModuleCollector) {
        // PolymorphicFactory entries go through the two-argument contextual call with a null
        // serializer.
        class2ContextualFactory.forEach { (kClass, provider) ->
            when (provider) {
                is SerializerFactory.ContextualFactory ->  {
                    // this factory holds no serializer, so the entry is handed on as a class alone
                    collector.contextual(kClass as KClass<out Any>)}

                is SerializerFactory.PolymorphicFactory ->
                    collector.contextual(kClass, null)
            }
        }
        // Unchecked casts bridge the star-projected map types to the collector's Any-based
        // signatures.
        polyBase2Serializers.forEach { (baseClass, classAndSerializerList) ->
            classAndSerializerList.forEach { (kClass, serializer) ->
                collector.polymorphic(baseClass as KClass<out Any>, kClass as KClass<out Any>, serializer as KSerializer<out Any>)
            }
        }
        polyBase2DefaultSerializerProvider.forEach { (baseClass, provider) ->
            collector.polymorphicDefault(baseClass as KClass<out Any>, provider as ((Any) -> SerializationStrategy<Any>?))
        }
        polyBase2DefaultDeserializerProvider.forEach { (baseClass, provider) ->
            collector.polymorphicDefaultDeserializer(baseClass as KClass<out Any>, provider as ((String?) -> DeserializationStrategy<Any>?))
        }
    }


    override fun <T : Any> findSerializer(kClass: KClass<T>, typeArgumentsSerializers: List< KSerializer<*>>): KSerializer<T>? {
        // Returns null when no factory is registered for the class, or when the factory's result
        // is null or is not a KSerializer.
        return class2ContextualFactory[kClass]
            ?.createSerializer(typeArgumentsSerializers)as? KSerializer<T>


    }

    override fun findDeserializer(s: String?, baseClass: KClass<*>): DeserializationStrategy<*>? {
       // A serializer registered under that name for baseClass wins. Otherwise the default
       // provider receives the same name, so an unregistered "Circle" under Shape hands "Circle"
       // to the provider, and a null name also falls through.
       return (polyBase2NamedSerializers[baseClass]?.get(s) as? KSerializer<*>)
            ?:(polyBase2DefaultDeserializerProvider[baseClass] as? (((String?) -> DeserializationStrategy<*>?)))?.invoke(s)
    }

    public override fun <T : Any> findPolymorphicSerializer(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        // Values that are not instances of baseClass are rejected first, so no provider ever sees
        // them.
        if (!baseClass.isInstance(value)) return null
        // The lookup uses the value's exact runtime class, so a subclass of a registered subclass
        // misses here and falls back to the default provider.
        return (polyBase2Serializers[baseClass]?.get(value::class) as? SerializationStrategy<T>)
            ?: (polyBase2DefaultSerializerProvider[baseClass] as? (((Any) -> SerializationStrategy<T>?)))?.invoke(value)
    }

}
