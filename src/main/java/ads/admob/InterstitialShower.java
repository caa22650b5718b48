/*
 * Shows a loaded interstitial if the host activity is at least RESUMED. Otherwise it closes the
 * AdManager's loading dialog and reports a show failure. The context must be an ActivityHost: it
 * is used as a ComponentActivity for its lifecycle and as an Activity for show.
 */
package ads.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import host.ActivityHost;
import callbacks.AdCallback;

public final class InterstitialShower
implements Runnable {
    public final AdManager adManager;
    public final InterstitialAd interstitialAd;
    public final AdCallback callback;
    public final Context context;

    public InterstitialShower(Context context, AdManager adManager, AdCallback interstitialAdCallback, InterstitialAd interstitialAd) {
        this.adManager = adManager;
        this.context = context;
        this.callback = interstitialAdCallback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void run() {
        AdManager adManager = this.adManager;
        adManager.getClass();
        Context context = this.context;
        ComponentActivity lifecycleOwner = (ActivityHost)context;
        // Only RESUMED passes this check; in STARTED or any lower state, such as after the user
        // leaves the screen, the failure branch runs.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            AdCallback adCallback;
            // With reloadAds on, onNextAction is sent before the ad appears and the loading dialog
            // is dismissed 1500 ms later. InterstitialContentCallback then skips onNextAction when
            // the ad closes.
            if (adManager.reloadAds && (adCallback = this.callback) != null) {
                adCallback.onNextAction();
                new Handler().postDelayed(new DialogDismisser(0, context, adManager), 1500L);
            }
            Log.i((String)"DemoAdmob", (String)("start show InterstitialAd " + lifecycleOwner.getLifecycle().getCurrentState().name() + "/" + Lifecycle.State.RESUMED.name()));
            this.interstitialAd.show((Activity)context);
        } else {
            Dialog dialog = adManager.dialog;
            if (dialog != null && dialog.isShowing() && !((Activity)context).isDestroyed()) {
                adManager.dialog.dismiss();
            }
            Log.e((String)"DemoAdmob", (String)"showInterstitialAd:   show fail in background after show loading ad");
            if (this.callback != null) {
                // A synthetic AdError with code 0 and domain "DemoAd" reports the background case;
                // onNextAction is not sent on this path.
                this.callback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "DemoAd"));
            }
        }
    }
}
