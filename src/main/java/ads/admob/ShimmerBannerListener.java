/*
 * Handles a banner placeholder the same way BannerAdListener does. It stops and hides the shimmer,
 * shows or hides the container according to the load result, flags and logs clicks, and attaches a
 * BannerPaidListener after each load. It differs in three ways: it calls the AdListener superclass
 * on failure, it logs the click before the callback runs, and it attaches the paid listener
 * without a null check on the AdView.
 */
package ads.admob;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdTimer;
import callbacks.AdCallback;

public final class ShimmerBannerListener
extends AdListener {
    public final String adUnitId;
    public final String adId;
    public final AdView adView;
    public final FrameLayout adContainer;
    public final AdManager manager;
    public final AdCallback callback;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBannerListener(AdManager adManager, ShimmerFrameLayout shimmerLayout, FrameLayout adContainer, AdView adView, String adId) {
        this.manager = adManager;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.callback = null;
        this.adView = adView;
        this.adUnitId = null;
        this.adId = adId;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdManager adManager = this.manager;
        if (adManager.showFullNative) {
            AppOpenManager.getInstance().adClicked = true;
        }
        // The click is logged through AdTimer before any callback runs, so an exception in the
        // callback cannot drop the log entry.
        AdTimer.logAdClick(adManager.context, this.adId);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        shimmerFrameLayout.stopShimmer();
        // 8 is View.GONE, so a failed banner takes no space; the shimmer is stopped before it is
        // hidden, so its animation ends.
        this.adContainer.setVisibility(8);
        shimmerFrameLayout.setVisibility(8);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdView adView = this.adView;
        Log.d((String)"DemoAdmob", (String)("Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName()));
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(8);
        // 0 is View.VISIBLE; the placeholder is already gone when the ad container appears.
        this.adContainer.setVisibility(0);
        // The AdView must be non-null here; it was already dereferenced for the log line above.
        adView.setOnPaidEventListener(new BannerPaidListener(this.manager, adView, this.adUnitId));
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.getClass();
        }
    }
}
