/*
 * Handles an interstitial's full-screen life cycle. On show it stores the impression time in
 * preferences and marks the app-open manager as showing an interstitial. On dismiss or show
 * failure it clears that mark or reports the error, closes the AdManager's loading dialog and
 * tells the caller what to do next. The reloadAds flag chooses between onNextAction and
 * onAdClosed; it matches InterstitialShower, which already sends onNextAction before showing when
 * reloadAds is on. Clicks set the app-open click flag when showFullNative is on and are logged by
 * ad unit id.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdTimer;
import callbacks.AdCallback;

public final class InterstitialContentCallback
extends FullScreenContentCallback {
    public final AdManager manager;
    public final Context context;
    public final InterstitialAd interstitialAd;
    public final AdCallback callback;

    public InterstitialContentCallback(Context context, AdManager adManager, AdCallback interstitialAdCallback, InterstitialAd interstitialAd) {
        this.manager = adManager;
        this.callback = interstitialAdCallback;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (this.manager.showFullNative) {
            AppOpenManager.getInstance().adClicked = true;
        }
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
        AdTimer.logAdClick(this.context, this.interstitialAd.getAdUnitId());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Cleared before any callback runs, so the flag is reset even if a callback throws.
        AppOpenManager.getInstance().interstitialShowing = false;
        AdManager adManager = this.manager;
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            // With reloadAds true, the shower already sent onNextAction, so only onAdClosed is
            // sent here. With reloadAds false, onNextAction is sent now and onAdClosed never is.
            if (!adManager.reloadAds) {
                adCallback.onNextAction();
            } else {
                adCallback.onAdClosed();
            }
        }
        if (adManager.dialog != null) {
            adManager.dialog.dismiss();
        }
        Log.e((String)"DemoAdmob", (String)"onAdDismissedFullScreenContent");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Log.e((String)"DemoAdmob", (String)("onAdFailedToShowFullScreenContent: " + adError.getMessage()));
        AdCallback adCallback = this.callback;
        AdManager adManager = this.manager;
        if (adCallback != null) {
            adCallback.onAdFailedToShow(adError);
            // Same rule as on dismissal: onNextAction here only when reloadAds is off. The dialog
            // is dismissed with or without a callback.
            if (!adManager.reloadAds) {
                adCallback.onNextAction();
            }
        }
        if (adManager.dialog != null) {
            adManager.dialog.dismiss();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.e((String)"DemoAdmob", (String)"onAdShowedFullScreenContent ");
        // Stores the impression time in epoch milliseconds in the private "itg_ad_pref"
        // preferences; apply writes asynchronously.
        this.context.getSharedPreferences("itg_ad_pref", 0).edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
        AppOpenManager.getInstance().interstitialShowing = true;
    }
}
