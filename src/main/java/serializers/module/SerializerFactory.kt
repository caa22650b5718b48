package serializers.module

import kotlinx.serialization.KSerializer

// serializer module API
/**
 *  SerializerFactory  provides a utility for instantiating [KSerializer] for different types based
 *  on its type arguments.
 */
public sealed class SerializerFactory {

    /**
     * Creates an instance of [KSerializer] (or its subclass) based on [typeArgumentsSerializers].
     */
    public abstract fun  createSerializer( typeArgumentsSerializers: List< KSerializer<*>>):  KSerializer<*>?

    public class ContextualFactory : SerializerFactory() {
        // Contextual entries build no serializer here; returning null makes findSerializer report
        // no match for that class.
        override fun createSerializer( typeArgumentsSerializers: List< KSerializer<*>>): KSerializer<*>? =
            null

        // instances hold no state, so any two of them are equal
        override fun equals(other: Any?): Boolean =
            other is ContextualFactory

        // there is no state to hash, so every instance hashes alike
        override fun hashCode(): Int = javaClass.hashCode()
    }

    /**
     * Factory whose createSerializer never returns normally, so any lookup that reaches it throws.
     */
    public class PolymorphicFactory : SerializerFactory() {
        // no serializer is held, so this always fails
        override fun createSerializer( typeArgumentsSerializers: List< KSerializer<*>>): KSerializer<*>? {
            throw NullPointerException()
        }
    }
}
