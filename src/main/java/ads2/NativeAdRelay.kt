package ads2

import android.os.Bundle
import android.util.Log
import bundles.BundleForwarder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.n0_2
import listeners.BundleListener

/**
 * One adapter serves three callback kinds. The target must match the cast in each callback
 * (NativeAdPool, BundleForwarder or FirebaseMessaging), or a ClassCastException is thrown.
 */
class NativeAdRelay(val target: Any) : NativeAd.OnNativeAdLoadedListener, BundleListener, OnSuccessListener<Any> {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (target as NativeAdPool).ads.add(nativeAd)
        Log.d("NativeAdsPool", "Loaded")
    }

    override fun onBundle(bundle: Bundle) {
        (target as BundleForwarder).listener.onBundle(bundle)
    }

    override fun onSuccess(result: Any?) {
        val messaging = target as FirebaseMessaging
        val value = result as n0_2
        FirebaseMessaging.l
        val autoInit = messaging.f
        // The flag is read while holding the lock on autoInit.
        val enabled = synchronized(autoInit) {
            autoInit.a()
            autoInit.c ?: autoInit.`this$0`.a.h()
        }
        if (enabled && value.h.a() != null && !(synchronized(value) { value.g })) {
            value.f(0L)
        }
    }
}
