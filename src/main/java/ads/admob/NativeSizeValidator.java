/*
 * In debug builds, checks that a native ad's media view is at least 120 dp on each side and shows
 * a short toast if it is not. It only logs and warns and changes nothing. It reads the view's
 * current size, so the result is meaningful only after the view has been laid out.
 */
package ads.admob;

import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAdView;

import config.DebugFlags;

public final class NativeSizeValidator
implements Runnable {
    public final NativeAdView adView;
    public final AdManager manager;

    public NativeSizeValidator(AdManager adManager, NativeAdView nativeAdView) {
        this.manager = adManager;
        this.adView = nativeAdView;
    }

    @Override
    public final void run() {
        AdManager adManager = this.manager;
        if (adManager.context != null && DebugFlags.debug) {
            // Unit 1 is COMPLEX_UNIT_DIP; at density 2.0, 120 dp becomes 240 px, so a 300x200 px
            // media view fails on height.
            float f = TypedValue.applyDimension((int)1, (float)120.0f, adManager.context.getResources().getDisplayMetrics());
            Log.e((String)"DemoAdmob", (String)("Native sizeMin: " + f));
            NativeAdView nativeAdView = this.adView;
            Log.e((String)"DemoAdmob", (String)("Native w/h media : " + nativeAdView.getMediaView().getWidth() + "/" + nativeAdView.getMediaView().getHeight()));
            if ((float)nativeAdView.getMediaView().getWidth() < f || (float)nativeAdView.getMediaView().getHeight() < f) {
                Toast.makeText(adManager.context, (CharSequence)"Size media native not valid", (int)0).show();
            }
        }
    }
}
