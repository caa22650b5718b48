package utils

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this on one view are dropped by the safe-click forms. */
const val SAFE_CLICK_INTERVAL_MS = 600L

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.click(action: (View) -> Unit) = onClick(action)

fun View.setOnClick(action: (View) -> Unit) = onClick(action)

fun View.setClickAction(action: (View) -> Unit) = onClick(action)

/**
 * Runs action for a click only when the previous accepted click on this view was at least
 * SAFE_CLICK_INTERVAL_MS earlier, so a double tap does not open a screen twice.
 */
fun View.setOnSafeClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
            lastClick = now
            action(it)
        }
    }
}

fun View.clickWithDebounce(action: (View) -> Unit) = setOnSafeClick(action)
