/*
 * Inflates activity_full_native without a parent and looks up each view once by id, keeping them
 * in final fields. A missing id leaves its field null.
 */
package databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

/** View binding of activity_full_native: the native ad, its countdown, and the close button over it. */
public final class ActivityFullNativeBinding {
    public final FrameLayout root;
    public final AdsNative adsNative;
    public final TextView count;
    public final View close;
    public final View itemClose;

    private ActivityFullNativeBinding(View root) {
        // The cast requires the layout root to be a FrameLayout. Any other root type throws
        // ClassCastException.
        this.root = (FrameLayout) root;
        // ad_view is looked up inside the included ads_native layout, not inside the outer root.
        this.adsNative = new AdsNative(root.findViewById(R.id.ads_native));
        this.count = root.findViewById(R.id.count);
        this.close = root.findViewById(R.id.close);
        this.itemClose = root.findViewById(R.id.item_close);
    }

    public static ActivityFullNativeBinding inflate(LayoutInflater inflater) {
        // A null parent with false leaves the root unattached, so the caller must add it, for
        // example with setContentView.
        return new ActivityFullNativeBinding(inflater.inflate(R.layout.activity_full_native, null, false));
    }

    /** The included native ad layout. */
    public static final class AdsNative {
        public final NativeAdView adView;

        AdsNative(View root) {
            this.adView = root.findViewById(R.id.ad_view);
        }
    }
}
