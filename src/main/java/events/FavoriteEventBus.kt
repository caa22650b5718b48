package events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Favourite changes of AI wallpapers: the preview screens post the changed model, and the
 * previews and the category grids observe it until their owner is destroyed.
 */
object FavoriteEventBus {
    interface Observer {
        fun onChanged(value: Any?)
    }

    object Shared {
        private val observers = ArrayList<Observer>()

        fun observe(owner: LifecycleOwner, observer: Observer) {
            observers.add(observer)
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
            })
        }

        fun post(value: Any?) {
            observers.toList().forEach { it.onChanged(value) }
        }
    }
}
