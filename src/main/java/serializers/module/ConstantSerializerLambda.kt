package serializers.module

import kotlinx.serialization.KSerializer

// holds no serializer, so invoking it always yields null
public class ConstantSerializerLambda : Function1<List<KSerializer<*>>, KSerializer<Any>?> {
    /**
     * Fixed at null; nothing in this class assigns it.
     */
    val serializer: KSerializer<Any>? = null

    override fun invoke(it: List<KSerializer<*>>): KSerializer<Any>? = serializer
}
