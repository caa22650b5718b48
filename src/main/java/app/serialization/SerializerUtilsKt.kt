package app.serialization

import ej.d_2
import ij.o2_2
import ij.p1_2
import ij.z0_2

/**
 * Builds a map serializer keyed by [String], using the given [valueSerializer] for values.
 */
fun <T> createStringMapSerializer(valueSerializer: d_2<T>): z0_2<String, T> {
    // Keys always use o2_2.a, so only the value serializer varies.
    val keySerializer = o2_2.a
    return z0_2(keySerializer, valueSerializer)
}

/**
 * Makes a serializer nullable when its descriptor is not already nullable.
 * If the descriptor is already nullable, returns the receiver unchanged.
 */
fun <T> d_2<T>.makeNullable(): d_2<T> {
    // Wraps in p1_2 only when descriptor.b() is false; otherwise the same instance is returned.
    return if (!this.descriptor.b()) p1_2(this) else this
}

/**
 * Loads the shared String serializer instance; nothing is returned.
 */
fun String.Companion.toSerializer() {
    o2_2.a
}
