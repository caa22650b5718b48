package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import android.view.View
import com.ads.control.activity.FullNativeActivity
import com.applovin.impl.ig_2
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

            // kind 1 has no branch of its own and reaches the else branch.
            2 -> {
                val activity = target as FullNativeActivity
                // Zeroing remainingTime ends the countdown before the close button is shown.
                activity.remainingTime = 0L
                activity.binding.tvCountdown.visibility = View.GONE
                activity.binding.btnClose.visibility = View.VISIBLE
            }

            3 -> ig_2.a(target as ig_2)
            4 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            else -> com.vungle.ads.internal.presenter.e_2.e(target as com.vungle.ads.internal.presenter.e_2)
        }
    }
}
