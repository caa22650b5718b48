/*
 * Logs banner revenue. Each paid event goes to the debug log in micros, then to AdTimer with the
 * AdView's unit id, the adapter name from its latest response and the BANNER type. The banner load
 * listeners create one instance per successful load.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.AdTimer;
import callbacks.AdType;

/**
 * Forwards banner paid events to AdTimer, using the manager's context.
 */
public final class BannerPaidListener
implements OnPaidEventListener {
    public final String adUnitId;
    public final AdView adView;
    public final AdManager manager;

    public BannerPaidListener(AdManager adManager, AdView adView, String adUnitId) {
        this.manager = adManager;
        this.adView = adView;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdManager adManager = this.manager;
        // Throws NullPointerException at once if no manager was given.
        adManager.getClass();
        Log.d((String)"DemoAdmob", (String)("OnPaidEvent banner:" + adValue.getValueMicros()));
        Context context = adManager.context;
        AdView adView = this.adView;
        // The unit id is read from the AdView at event time, not from the adUnitId field.
        String adUnitId = adView.getAdUnitId();
        String adapterClassName = adView.getResponseInfo().getMediationAdapterClassName();
        AdTimer.logPaidAdImpression(context, adValue, adUnitId, adapterClassName, AdType.BANNER);
        if (this.adUnitId != null) {
            adView.getAdUnitId();
        }
    }
}
