/*
 * Logs rewarded ad revenue. Each paid event goes to the debug log in micros and to AdTimer with
 * the ad's unit id, a mediation adapter name and the REWARDED type. The owner must be non-null,
 * and its AdManager must hold a rewarded ad with a response.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.AdTimer;
import admob.RewardedLoader;
import callbacks.AdType;

public final class RewardedPaidListener
implements OnPaidEventListener {
    public final RewardedLoader owner;
    public final Context context;
    public final RewardedAd rewardedAd;
    public final String adUnitId;

    public RewardedPaidListener(RewardedLoader rewardedLoadCallback, Context context, RewardedAd rewardedAd, String adUnitId) {
        this.owner = rewardedLoadCallback;
        this.context = context;
        this.rewardedAd = rewardedAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        RewardedLoader rewardedLoadCallback = this.owner;
        rewardedLoadCallback.getClass();
        Log.d((String)"DemoAdmob", (String)("OnPaidEvent Reward:" + adValue.getValueMicros()));
        RewardedAd rewardedAd = this.rewardedAd;
        String adUnitId = rewardedAd.getAdUnitId();
        // The adapter name comes from the AdManager's current rewardedAd, while the unit id comes
        // from this listener's own rewardedAd field. The two match only while the manager still
        // holds this same ad.
        String adapterClassName = rewardedLoadCallback.adManager.rewardedAd.getResponseInfo().getMediationAdapterClassName();
        AdTimer.logPaidAdImpression(this.context, adValue, adUnitId, adapterClassName, AdType.REWARDED);
        if (this.adUnitId != null) {
            rewardedAd.getAdUnitId();
        }
    }
}
