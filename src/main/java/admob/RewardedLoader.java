/*
 * Receives the result of the rewarded ad load that AdFactory.loadRewarded starts. On success it
 * stores the ad on the shared AdManager, attaches a paid-event listener that carries the ad unit
 * id, and then fills the holder the screen already holds. A successful load calls no listener
 * method, so the screen learns of it only by checking the holder. On failure it marks the holder
 * failed and tells the screen's listener.
 */
package admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import admodel.AdState;
import ads.admob.AdManager;
import ads.admob.RewardedPaidListener;
import ads2.AdmobRewardedAdapter;

/**
 * Puts a loaded rewarded ad into its holder, or tells the screen the load failed.
 */
public final class RewardedLoader extends RewardedAdLoadCallback {
    public final AdManager adManager;
    public final AdmobRewardedAdapter adapter;
    public final Activity activity;

    public RewardedLoader(AdManager adManager, AdmobRewardedAdapter adapter, Activity activity) {
        this.adManager = adManager;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        adManager.rewardedAd = rewardedAd;
        rewardedAd.setOnPaidEventListener(new RewardedPaidListener(this, activity, rewardedAd, adManager.rewardedAdUnitId));
        adapter.getHolder().setAd(rewardedAd);
        // The ad is set before the state, so isLoaded, which needs both, turns true only once both
        // are in place.
        adapter.getHolder().setState(AdState.AD_LOADED);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        adapter.getHolder().setState(AdState.AD_LOAD_FAILED);
        adapter.getListener().onAdFailedToLoad();
    }
}
