package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import androidx.activity.ComponentActivity
import com.applovin.impl.ig_2
import com.applovin.impl.o9_2
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * kind selects the branch; target must be of the type that branch casts to.
 */
class ActivityTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewActivity
                // Pattern HH:mm gives a 24-hour clock, e.g. 09:05, in the default locale and time
                // zone.
                val sdf = SimpleDateFormat("HH:mm")
                val dt = sdf.format(Calendar.getInstance().time)
                activity.binding.applyText.setText(dt)
            }

            1 -> {
                val activity = target as ComponentActivity
                // Known failures of a back press after the state was saved are ignored
                try {
                    // Only the two messages matched below are swallowed; any other exception from
                    // the back press is rethrown.
                    ComponentActivity.`access$onBackPressed$s1027565324`(activity)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e
                    }
                }
            }

            2 -> com.applovin.exoplayer2.ui.d_2.u(target as com.applovin.exoplayer2.ui.d_2)
            3 -> ig_2.e(target as ig_2)
            4 -> o9_2.F(target as o9_2)
            else -> ce.b_2.a(target as ce.b_2)
        }
    }
}
