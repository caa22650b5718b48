/*
 * Logs interstitial revenue. Each paid event goes to the debug log in micros and to AdTimer with
 * the ad's own unit id, the adapter name from its response and the INTERSTITIAL type.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdTimer;
import callbacks.AdType;

public final class InterstitialPaidListener
implements OnPaidEventListener {
    public final Context context;
    public final String adUnitId;
    public final InterstitialAd interstitialAd;

    public InterstitialPaidListener(Context context, InterstitialAd interstitialAd, String adUnitId) {
        this.context = context;
        this.interstitialAd = interstitialAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Log.d((String)"DemoAdmob", (String)("OnPaidEvent getInterstitialAds:" + adValue.getValueMicros()));
        InterstitialAd interstitialAd = this.interstitialAd;
        // Both ids are read from the ad object when the event arrives, so one listener class
        // serves any ad unit.
        String adUnitId = interstitialAd.getAdUnitId();
        String adapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
        AdTimer.logPaidAdImpression(this.context, adValue, adUnitId, adapterClassName, AdType.INTERSTITIAL);
        if (this.adUnitId != null) {
            interstitialAd.getAdUnitId();
        }
    }
}
