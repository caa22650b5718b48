package display

import android.view.Window
import androidx.core.view.WindowCompat

object DecorFitting {
    /** false lets the window draw behind the system bars. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
