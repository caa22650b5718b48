/*
 * Reacts to native ad events. Clicks set the app-open click flag when showFullNative is on, reach
 * the callback, and are logged by ad unit id through AdTimer. Load failures are logged and
 * forwarded, and impressions are only logged. Unlike the banner listeners, the callback here is
 * supplied by the caller.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdTimer;
import callbacks.AdCallback;

public final class NativeAdListener
extends AdListener {
    public final String adUnitId;
    public final AdManager manager;
    public final AdCallback callback;
    public final Context context;

    public NativeAdListener(AdManager adManager, AdCallback nativeAdCallback, Context context, String adUnitId) {
        this.manager = adManager;
        this.callback = nativeAdCallback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (this.manager.showFullNative) {
            AppOpenManager.getInstance().adClicked = true;
        }
        AdCallback nativeAdCallback = this.callback;
        if (nativeAdCallback != null) {
            nativeAdCallback.onAdClicked();
            Log.d((String)"DemoAdmob", (String)"onAdClicked");
        }
        // The click is logged with the adUnitId given to the constructor.
        AdTimer.logAdClick(this.context, this.adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e((String)"DemoAdmob", (String)("NativeAd onAdFailedToLoad: " + loadAdError.getMessage()));
        // The callback is called without a null check, so it must be non-null whenever a load can
        // fail.
        this.callback.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.d((String)"DemoAdmob", (String)"native onAdImpression");
        AdCallback nativeAdCallback = this.callback;
        if (nativeAdCallback != null) {
            nativeAdCallback.getClass();
        }
    }
}
