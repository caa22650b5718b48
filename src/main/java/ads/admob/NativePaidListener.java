/*
 * Logs native ad revenue. Each paid event goes to the debug log in micros and to AdTimer with the
 * stored ad unit id, the adapter name from the ad's response and the NATIVE type.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdTimer;
import callbacks.AdType;

public final class NativePaidListener
implements OnPaidEventListener {
    public final String adUnitId;
    public final NativeAd nativeAd;
    public final Context context;

    public NativePaidListener(Context context, String adUnitId, NativeAd nativeAd, String placement) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Log.d((String)"DemoAdmob", (String)("OnPaidEvent getInterstitalAds:" + adValue.getValueMicros()));
        // Unlike the banner and interstitial listeners, the unit id comes from the constructor;
        // the native ad object is not asked for it.
        String adapterClassName = this.nativeAd.getResponseInfo().getMediationAdapterClassName();
        AdTimer.logPaidAdImpression(this.context, adValue, this.adUnitId, adapterClassName, AdType.NATIVE);
    }
}
