/*
 * dumpTo reports each contextual entry to a ModuleCollector. A ContextualFactory registered for
 * String must come out through the one-argument contextual callback. Two ContextualFactory
 * instances must hash and compare alike.
 */
package serializers.module

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import org.junit.Assert.assertEquals
import org.junit.Test
import serializers.collector.ModuleCollector
import kotlin.reflect.KClass

class SerializersModuleTest {
    @Test
    fun aContextualEntryIsDumpedAsItsClass() {
        val contextual = ArrayList<KClass<*>>()
        // Only the one-argument contextual callback records anything. The provider overload and
        // the polymorphic callbacks are empty, so a dump through them leaves the list empty and
        // fails.
        val collector = object : ModuleCollector {
            override fun contextual(kClass: KClass<*>) {
                contextual.add(kClass)
            }

            override fun contextual(kClass: KClass<*>, provider: ((List<KSerializer<*>>) -> KSerializer<*>)?) {}
            override fun polymorphic(baseClass: KClass<*>, actualClass: KClass<*>, actualSerializer: KSerializer<*>) {}
            override fun polymorphicDefault(baseClass: KClass<*>, defaultSerializerProvider: (Any) -> SerializationStrategy<Any>?) {}
            override fun polymorphicDefaultDeserializer(baseClass: KClass<*>, defaultDeserializerProvider: (String?) -> DeserializationStrategy<Any>?) {}
        }
        // Only the contextual map holds an entry; the other four maps are empty.
        SerializersModuleImpl(mapOf(String::class to SerializerFactory.ContextualFactory()), emptyMap(), emptyMap(), emptyMap(), emptyMap())
            .dumpTo(collector)
        assertEquals(listOf(String::class), contextual)
    }

    @Test
    fun equalContextualFactoriesHashAlike() {
        // A set of size 1 means equality goes by value, not by instance.
        assertEquals(1, hashSetOf(SerializerFactory.ContextualFactory(), SerializerFactory.ContextualFactory()).size)
    }
}
