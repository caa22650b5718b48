package wallpaper

import android.app.Dialog

/**
 * Shows the set-wallpaper loading dialog; posted to the UI thread before the wallpaper is set.
 */
class ShowLoadingDialogTask(private val dialog: Dialog, private val kind: Int) : Runnable {
    override fun run() {
        dialog.show()
    }
}
