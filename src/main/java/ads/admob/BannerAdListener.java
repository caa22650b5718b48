/*
 * Drives a banner's placeholder while it loads. On load it stops and hides the shimmer and shows
 * the ad container, and on failure it hides both. On a click it flags the app-open manager and
 * logs the click through AdTimer. After each load it attaches a BannerPaidListener, so later
 * revenue events are logged through the same AdManager. The shared AdManager supplies the
 * showFullNative flag and the context used for click logging.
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

public final class BannerAdListener
extends AdListener {
    /**
     * Passed on to BannerPaidListener after a load; click logging uses adId instead.
     */
    public final String adUnitId;
    public final String adId;
    public final AdView adView;
    public final FrameLayout adContainer;
    public final AdManager manager;
    public final AdCallback callback;
    public final ShimmerFrameLayout shimmerLayout;

    public BannerAdListener(AdManager adManager, ShimmerFrameLayout shimmerLayout, FrameLayout adContainer, AdView adView, String adId) {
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
        // With showFullNative on, the shared AppOpenManager records that an ad was clicked; this
        // listener only sets the flag and never clears it.
        if (adManager.showFullNative) {
            AppOpenManager.getInstance().adClicked = true;
        }
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdClicked();
            Log.d((String)"DemoAdmob", (String)"onAdClicked");
        }
        // The click is logged with the manager's context and adId whether or not a callback
        // exists.
        AdTimer.logAdClick(adManager.context, this.adId);
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        shimmerFrameLayout.stopShimmer();
        // 8 is View.GONE, so on failure both the container and the shimmer leave the layout and
        // the banner takes no space.
        this.adContainer.setVisibility(8);
        shimmerFrameLayout.setVisibility(8);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.getClass();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdView adView = this.adView;
        Log.d((String)"DemoAdmob", (String)("Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName()));
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(8);
        // 0 is View.VISIBLE; the shimmer is hidden first, so the placeholder and the ad are never
        // shown together.
        this.adContainer.setVisibility(0);
        if (adView != null) {
            // Runs on every load, and each call replaces any paid listener set earlier on the same
            // AdView.
            adView.setOnPaidEventListener(new BannerPaidListener(this.manager, adView, this.adUnitId));
        }
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.getClass();
        }
    }
}
