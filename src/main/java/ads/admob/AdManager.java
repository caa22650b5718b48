package ads.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import callbacks.AdCallback;

/**
 * The AdMob side of the ad wrapper: request and size helpers, and the state its listeners share.
 */
public final class AdManager {
    private static AdManager instance;

    public Context context;
    public Dialog dialog;
    public boolean showFullNative;
    public boolean reloadAds;
    public RewardedAd rewardedAd;
    public String rewardedAdUnitId;
    // Set from the stored consent at start; ConsentResultHandler records the answer of each request.
    public boolean canRequestAds = true;
    public boolean consentGiven;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static void addTestDevice(Activity activity, int adType, String adUnitId) {
        Log.d("DemoAdmob", "test ad unit " + adUnitId + " (type " + adType + ")");
    }

    public static AdSize getAdSize(Activity activity, boolean collapsible, String style) {
        return AdSize.BANNER;
    }

    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static void loadInterstitialAd(Context context, String adUnitId, AdCallback callback) {
        InterstitialAd.load(context, adUnitId, getAdRequest(), new InterstitialLoadCallback(callback, context));
    }
}
