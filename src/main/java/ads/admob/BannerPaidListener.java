package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.AdTimer;
import callbacks.AdType;

/**
 * Forwards banner paid events to AdTimer, using the owner's manager context.
 */
public final class BannerPaidListener
implements OnPaidEventListener {
    public final String adUnitId;
    public final AdView adView;
    public final ShimmerBannerListener owner;

    public BannerPaidListener(ShimmerBannerListener shimmerBannerListener, AdView adView, String adUnitId) {
        this.owner = shimmerBannerListener;
        this.adView = adView;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        ShimmerBannerListener shimmerBannerListener = this.owner;
        // Throws NullPointerException at once if no owner was given.
        shimmerBannerListener.getClass();
        Log.d((String)"DemoAdmob", (String)("OnPaidEvent banner:" + adValue.getValueMicros()));
        Context context = shimmerBannerListener.manager.context;
        AdView adView = this.adView;
        // The unit id and adapter name come from the AdView, not from the adUnitId field. Response
        // info must be present.
        String adUnitId = adView.getAdUnitId();
        String adapterClassName = adView.getResponseInfo().getMediationAdapterClassName();
        AdTimer.logPaidAdImpression(context, adValue, adUnitId, adapterClassName, AdType.BANNER);
        if (this.adUnitId != null) {
            adView.getAdUnitId();
        }
    }
}
