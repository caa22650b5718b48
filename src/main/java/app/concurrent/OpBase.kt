/*
 * Base for operations resumed with a value; toString shows class name and addressOf.
 */
package app.concurrent

import app.coroutines.addressOf

abstract class OpBase {
    abstract fun resume(value: Any?): Any?

    final override fun toString(): String = "${this::class.java.simpleName}@${addressOf(this)}"
}
