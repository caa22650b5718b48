package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import android.app.Activity
import android.os.Build
import utils.ConnectivityChecker
import utils.ViewUtils

class ActivityRecreateTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewFullActivity
                ConnectivityChecker.showToast(activity, activity.getString(R.string.download_failed))
                ViewUtils.hide(activity.binding.itemLoading)
            }

            1 -> {
                target as Activity
                // A finishing activity is left alone; recreating it would relaunch a screen that
                // is closing.
                if (!target.isFinishing) {
                    val currentVersion = Build.VERSION.SDK_INT
                    var recreated = true
                    // From API 28 the platform recreate is used directly.
                    if (currentVersion >= 28) {
                        target.recreate()
                    } else {
                        recreated = false
                        // On API 26 and 27 the relaunch goes through relaunchMethod, so it must be
                        // non-null; other older levels call recreate inside the same wrapper.
                        val isOreo = currentVersion == 26 || currentVersion == 27
                        val relaunchMethod = androidx.core.app.f_2.f
                        // Before API 28 the activity is relaunched through its activity thread,
                        // with lifecycle callbacks registered while that happens
                        if ((!isOreo || relaunchMethod != null) &&
                            (androidx.core.app.f_2.e != null || androidx.core.app.f_2.d != null)
                        ) {
                            try {
                                val token = androidx.core.app.f_2.c.get(target)
                                val activityThread = androidx.core.app.f_2.b.get(target)
                                if (token != null && activityThread != null) {
                                    val application = target.application
                                    val lifecycleCallback = androidx.core.app.f_2.a_2(target)
                                    // The callback is registered before the relaunch, and the
                                    // cleanup task is posted in finally so it is queued even if
                                    // the relaunch throws.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallback)
                                    val mainThreadHandler = androidx.core.app.f_2.g
                                    mainThreadHandler.post(androidx.core.app.c_2(lifecycleCallback, token))
                                    try {
                                        if (isOreo) {
                                            // Arguments are passed positionally to a reflected
                                            // method; their count and order must fit its signature
                                            // exactly.
                                            relaunchMethod!!.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            target.recreate()
                                        }
                                    } finally {
                                        mainThreadHandler.post(androidx.core.app.d_2(application, lifecycleCallback))
                                    }
                                    // Any failure above, or a null token or thread, leaves
                                    // recreated false so the plain recreate below runs.
                                    recreated = true
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                    }
                    if (!recreated) {
                        target.recreate()
                    }
                }
            }

            2 -> com.applovin.impl.sdk.e_2.k(target as com.applovin.impl.sdk.e_2)
            3 -> com.facebook.internal.k_2.f(target as com.facebook.internal.k_2)
            else -> com.vungle.ads.internal.presenter.e_2.a(target as com.vungle.ads.internal.presenter.e_2)
        }
    }
}
