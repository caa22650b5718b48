/*
 * Logs native ad load failures under the "XXX" tag; the pool it receives is kept as a property.
 */
package ads2

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdFailureListener(val pool: NativeAdPool) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("XXX", loadAdError.toString())
    }
}
