package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/**
 * Registers a receiver with the export flag API 33 asks for (2 = Context.RECEIVER_EXPORTED).
 */
object ReceiverCompat {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int) {
        context.registerReceiver(receiver, filter, flags)
    }
}
