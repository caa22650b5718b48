/*
 * Updates one of two screens depending on kind. Kind 0 refreshes the clock and date on
 * FenveLiaPreviewFullActivity. Kind 2 ends the countdown on FullNativeActivity and swaps the count
 * view for the close button. Other kinds do nothing.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import android.view.View
import com.ads.control.activity.FullNativeActivity
import java.text.SimpleDateFormat
import java.util.Calendar

class FullClockTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewFullActivity
                val sdfTime = SimpleDateFormat("HH:mm")
                val currentTime = sdfTime.format(Calendar.getInstance().time)
                // Gives the abbreviated weekday, the day, the abbreviated month and a four-digit
                // year, named in the default locale.
                val sdfDate = SimpleDateFormat("EEE, d MMM yyyy")
                val currentDate = sdfDate.format(Calendar.getInstance().time)
                activity.binding.tvDate.setText(currentDate)
                activity.binding.tvTime.setText(currentTime)
            }

            2 -> {
                val activity = target as FullNativeActivity
                // Zeroing secondsRemaining ends the countdown before the close button is shown.
                activity.secondsRemaining = 0L
                // GONE also frees the count view's layout space.
                activity.binding.count.visibility = View.GONE
                activity.binding.close.visibility = View.VISIBLE
            }
        }
    }
}
