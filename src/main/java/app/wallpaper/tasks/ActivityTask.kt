/*
 * For kind 0, writes the current local time as hours and minutes into applyText of a
 * FenveLiaPreviewActivity; other kinds do nothing.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import java.text.SimpleDateFormat
import java.util.Calendar

class ActivityTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewActivity
                // This is a 24-hour pattern, e.g. 09:05 or 21:30.
                val sdf = SimpleDateFormat("HH:mm")
                val dt = sdf.format(Calendar.getInstance().time)
                activity.binding.applyText.setText(dt)
            }
        }
    }
}
