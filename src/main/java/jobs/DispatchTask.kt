package jobs

import android.adservices.topics.GetTopicsRequest
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.profileinstaller.ProfileInstallerInitializer
import com.applovin.impl.bc_2
import com.applovin.impl.ke_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.w_2
import com.applovin.impl.zl
import com.facebook.appevents.k_2
import com.facebook.appevents.z_2
import java.util.Random
import tasks.ContextTask

/**
 * One Runnable serves several deferred calls; kind decides how first and second are cast, so both
 * must match the types expected for that kind or run throws ClassCastException.
 */
class DispatchTask(
    val kind: Int,
    val first: Any,
    val second: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val initializer0 = first as ProfileInstallerInitializer
                val context0 = second as Context
                // Handler.createAsync exists only from API 28; older versions fall back to a plain
                // main-looper Handler.
                val handler =
                    if (Build.VERSION.SDK_INT >= 28) {
                        ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper())
                    } else {
                        Handler(Looper.getMainLooper())
                    }
                // nextInt(1000) yields 0 to 999, so the task runs 5000 to 5999 ms later;
                // coerceAtLeast keeps the bound positive, as nextInt requires.
                val initialDelay = Random().nextInt(1000.coerceAtLeast(1))
                handler.postDelayed(ContextTask(context0, 1), initialDelay + 5000L)
            }

            1 -> {
                val listener = first as AppLovinNativeAdEventListener
                val nativeAd = second as AppLovinNativeAd
                bc_2.z(listener, nativeAd)
            }

            2 -> {
                val logger = first as com.applovin.impl.sdk.j_2
                val eventType = second as String
                com.applovin.impl.sdk.j_2.c(logger, eventType)
            }

            3 -> {
                w_2.c(
                    first as w_2,
                    second as GetTopicsRequest
                )
            }

            4 -> {
                val listener = first as zl
                val inputReceiverFriendlyName = second as ke_2
                zl.e(listener, inputReceiverFriendlyName)
            }

            else -> {
                val accessTokenAppId = first as com.facebook.appevents.a_2
                val appEvents = second as z_2
                // The call is skipped when u7.a_2.b returns true for j_2; any Throwable it throws
                // goes to u7.a_2.a instead of escaping run.
                if (!u7.a_2.b(com.facebook.appevents.j_2::class.java)) {
                    try {
                        k_2.a(accessTokenAppId, appEvents)
                    } catch (e: Throwable) {
                        u7.a_2.a(com.facebook.appevents.j_2::class.java, e)
                    }
                }
            }
        }
    }
}
