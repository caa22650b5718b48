/*
 * Hands each loaded native ad to the callback, then attaches a NativePaidListener built from this
 * listener's context and ad unit id.
 */
package ads.admob;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.AdCallback;

public final class NativeLoadListener
implements NativeAd.OnNativeAdLoadedListener {
    public final String adUnitId;
    public final AdCallback callback;
    public final String placement;
    public final Context context;

    public NativeLoadListener(AdCallback callback, Context context, String adUnitId) {
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
        this.placement = null;
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // The callback must be non-null: it is called without a check, before the paid listener is
        // set.
        this.callback.onNativeAdLoaded(nativeAd);
        nativeAd.setOnPaidEventListener(new NativePaidListener(this.context, this.adUnitId, nativeAd, this.placement));
    }
}
