/*
 * When kind is 0, writes the current time and date into the result screen's clock labels.
 */
package app.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar

class MultiTaskRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ResultFenveLiaActivity
                // HH:mm gives a 24-hour clock such as 09:05 or 21:30. Both patterns use the
                // default locale, so day and month names follow the device.
                val hourTime = SimpleDateFormat("HH:mm").format(
                    Calendar.getInstance().time
                )
                val dateTime = SimpleDateFormat("EEE, d MMM yyyy").format(
                    Calendar.getInstance().time
                )
                activity.binding.timeDay.text = dateTime
                activity.binding.timeTitle.text = hourTime
            }
        }
    }
}
