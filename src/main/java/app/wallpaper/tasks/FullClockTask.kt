package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar

class FullClockTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewFullActivity
                // HH:mm gives e.g. 09:05; the date pattern gives weekday, day, month and
                // four-digit year, in the default locale.
                val sdfTime = SimpleDateFormat("HH:mm")
                val currentTime = sdfTime.format(Calendar.getInstance().time)
                val sdfDate = SimpleDateFormat("EEE, d MMM yyyy")
                val currentDate = sdfDate.format(Calendar.getInstance().time)
                activity.binding.tvDate.setText(currentDate)
                activity.binding.tvTime.setText(currentTime)
            }

            2 -> {
                // FullNativeActivity by name until it is in the build; then `target as
                // FullNativeActivity` with its secondsRemaining, binding.count and binding.close.
                // Zeroing the remaining time ends the countdown before the close button is shown.
                target.javaClass.getDeclaredField("secondsRemaining").apply { isAccessible = true }.setLong(target, 0L)
                val binding = target.javaClass.getMethod("getBinding").invoke(target)
                (binding.javaClass.getField("count").get(binding) as View).visibility = View.GONE
                (binding.javaClass.getField("close").get(binding) as View).visibility = View.VISIBLE
            }
        }
    }
}
