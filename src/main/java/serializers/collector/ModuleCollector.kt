package serializers.collector

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlin.reflect.KClass

/** Receives every entry a serializers module holds, as SerializersModuleImpl.dumpTo hands them on. */
interface ModuleCollector {
    /** A class whose serializer is found in context at use. */
    fun contextual(kClass: KClass<*>)

    fun contextual(kClass: KClass<*>, provider: ((List<KSerializer<*>>) -> KSerializer<*>)?)

    fun polymorphic(baseClass: KClass<*>, actualClass: KClass<*>, actualSerializer: KSerializer<*>)

    fun polymorphicDefault(baseClass: KClass<*>, defaultSerializerProvider: (Any) -> SerializationStrategy<Any>?)

    fun polymorphicDefaultDeserializer(baseClass: KClass<*>, defaultDeserializerProvider: (String?) -> DeserializationStrategy<Any>?)
}
