package sessions

import com.google.gson.Gson

/** One session event handed to the transport. */
class SessionEvent

object SessionEvents {
    /** Writes an event as JSON. */
    @JvmField
    val SESSION_EVENT_ENCODER = Encoder(Gson())

    class Encoder(private val gson: Gson) {
        fun encode(event: SessionEvent): String = gson.toJson(event)
    }
}
