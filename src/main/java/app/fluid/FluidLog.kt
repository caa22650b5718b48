/*
 * Logs any receiver, null included, at info level under the FluidRenderer tag.
 */
package app.fluid

import android.util.Log

fun Any?.logAsInfo() {
    Log.i("FluidRenderer", toString())
}
