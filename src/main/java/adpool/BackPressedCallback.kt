package adpool

import androidx.activity.OnBackPressedCallback

/** A back handler, always on, that runs [onBack]. */
class BackPressedCallback(private val onBack: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = onBack()
}
