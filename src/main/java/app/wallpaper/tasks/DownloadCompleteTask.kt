package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import utils.ConnectivityChecker
import utils.ViewUtils

class DownloadCompleteTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewActivity
                ConnectivityChecker.showToast(activity, activity.getString(R.string.download_complete))
                ViewUtils.hide(activity.binding.itemLoading)
                // Set only here on success; DownloadFailedTask leaves saved unchanged.
                activity.saved = true
            }

            1 -> (target as com.applovin.exoplayer2.ui.d_2).a()
            else -> {
                val observer = target as o7.f_2
                // Exceptions from the scan are swallowed by the inner catch; other Throwables are
                // reported to u7.a_2.a with this class.
                if (!u7.a_2.b(o7.f_2::class.java)) {
                    try {
                        try {
                            val rootView = k7.f_2.b(observer.b.get())
                            val activity = observer.b.get()
                            // observer.b is read twice; either read may be null, and then nothing
                            // is processed.
                            if (rootView != null && activity != null) {
                                val viewList = o7.c_2.a(rootView)
                                for (view in viewList) {
                                    if (!g7.d_2.b(view)) {
                                        val text = o7.c_2.d(view)
                                        // Views whose text is empty or longer than 300 characters
                                        // are skipped.
                                        if (text.isNotEmpty() && text.length <= 300) {
                                            o7.h_2.a_2.b(view, rootView, activity.localClassName)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (th: Throwable) {
                        u7.a_2.a(o7.f_2::class.java, th)
                    }
                }
            }
        }
    }
}
