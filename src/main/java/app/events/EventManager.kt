package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells the open fluid screens that a preset changed (its favourite flag). A listener hears every
 * model notified after it was added, until its owner is destroyed.
 */
object EventManager {
    interface Listener {
        fun update(obj: Any?)
    }

    private val listeners = mutableListOf<Listener>()

    fun addListener(owner: LifecycleOwner, listener: Listener) {
        listeners.add(listener)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) listeners.remove(listener)
        })
    }

    fun notify(obj: Any?) {
        listeners.toList().forEach { it.update(obj) }
    }
}
