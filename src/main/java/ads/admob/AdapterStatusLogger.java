/*
 * Writes one debug log line per mediation adapter once the Mobile Ads SDK reports that
 * initialization is complete. Each line holds the adapter's name, description and latency. The
 * listener holds no state.
 */
package ads.admob;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger
implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            Object[] objectArray = new Object[3];
            // Slot 0 is filled with the key inside the lookup call. The array order must match the
            // three format placeholders.
            AdapterStatus status = statusMap.get(objectArray[0] = adapterClass);
            objectArray[1] = status.getDescription();
            objectArray[2] = status.getLatency();
            // %d takes the latency value; e.g. key "X", description "Ready" and latency 42 give
            // "Adapter name: X, Description: Ready, Latency: 42".
            String message = String.format("Adapter name: %s, Description: %s, Latency: %d", objectArray);
            Log.d((String)"DemoAdmob", (String)message);
        }
    }
}
