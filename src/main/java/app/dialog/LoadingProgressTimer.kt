/*
 * Counts down 4500 ms in 100 ms ticks, adding 7 to the shared counter and showing it on the
 * dialog's progress bar, so ten ticks reach 70.
 */
package app.dialog

import android.os.CountDownTimer
import android.util.Log
import kotlin.jvm.internal.Ref

class LoadingProgressTimer (val ref: Ref.IntRef, val dialog :LoadingPresetDialog): CountDownTimer(4500, 100)
{
    override fun onTick(milliRemain: Long) {
        ref.element += 7
        dialog.binding.progressBar.progress=ref.element
        Log.d("DevUser","onTick: " + ref.element+"  -- "  + milliRemain);
    }

    override fun onFinish() {
        dialog.onFinishedLoading()
        // Dismisses only a dialog that is still showing and whose activity is not destroyed.
        if (dialog.isShowing) {
            if (!dialog.activity.isDestroyed) {
                dialog.dismiss()
            }
        }

    }

}
