package app.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The last changed preset (its intensity), for the preset lists to follow.
 */
object PresetEvents : MutableLiveData<Any?>()

interface PresetObserver : Observer<Any?>
