/*
 * Turns a session event into its JSON text, logs it for debugging and returns the UTF-8 bytes.
 */
package messaging

import android.util.Log
import mapping.ValueMapper
import sessions.SessionEvent
import sessions.SessionEvents
import transform.ValueTransformer

class FirebaseTaskHandler(private val owner: Any, kind: Int) :
    ValueMapper, ValueTransformer {

    // Encodes a session event as JSON bytes for the transport.
    override fun apply(value: Any?): Any? {
        // Any value that is not a SessionEvent fails this cast with a ClassCastException.
        val event = value as SessionEvent
        val json = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: $json")
        return json.toByteArray(Charsets.UTF_8)
    }
}
