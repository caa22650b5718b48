package messaging

import android.util.Log
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.t_2
import mapping.ValueMapper
import sessions.SessionEvent
import sessions.SessionEvents
import transform.ValueTransformer

class FirebaseTaskHandler(private val owner: Any, kind: Int) :
    ValueMapper, OnSuccessListener<Any?>, ValueTransformer {

    // Encodes a session event as JSON bytes for the transport.
    override fun apply(value: Any?): Any? {
        val event = value as SessionEvent
        val json = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: $json")
        // UTF-8 bytes of the JSON, e.g. "{}" becomes two bytes.
        return json.toByteArray(Charsets.UTF_8)
    }

    /**
     * A null message does nothing; otherwise the proxied notification data is handled by a new
     * handler with kind 1 on messaging.g.
     */
    override fun onSuccess(result: Any?) {
        val messaging = owner as FirebaseMessaging
        val message = result as CloudMessage?
        if (message != null) {
            t_2.b(message.intent)
            messaging.d.c.proxiedNotificationData
                .addOnSuccessListener(messaging.g, FirebaseTaskHandler(messaging, 1))
        }
    }
}
