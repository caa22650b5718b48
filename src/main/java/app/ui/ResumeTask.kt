/*
 * Runnable that, for type 0, resumes the preview activity's GL surface view and then its native
 * interface. An exception from either call is printed and swallowed, so the caller keeps running.
 */
package app.ui

import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingPreviewActivity

// type 0 resumes the preview surface
class ResumeTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as OnBoardingPreviewActivity
                try {
                    activity.glSurfaceView?.onResume()
                    activity.nativeInterface?.onResume()
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }
    }
}
