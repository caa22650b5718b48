/*
 * Receives the result of an interstitial load. A failure is logged and forwarded. A loaded ad is
 * handed to the callback and then given an InterstitialPaidListener that uses this object's
 * context. The callback may be null, and the paid listener is attached either way.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callbacks.AdCallback;

public final class InterstitialLoadCallback
extends InterstitialAdLoadCallback {
    public final String adUnitId;
    public final Context context;
    public final AdCallback callback;

    public InterstitialLoadCallback(AdCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
        this.adUnitId = null;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i((String)"DemoAdmob", (String)loadAdError.getMessage());
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            // The ad goes to the callback first and the paid listener is attached afterwards, so
            // revenue logging does not depend on the callback.
            adCallback.onInterstitialLoaded(interstitialAd);
        }
        interstitialAd.setOnPaidEventListener(new InterstitialPaidListener(this.context, interstitialAd, this.adUnitId));
        Log.i((String)"DemoAdmob", (String)"InterstitialAds onAdLoaded");
    }
}
