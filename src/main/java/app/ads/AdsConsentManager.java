/*
 * Holds the activity and a once-only flag shared by the request task and the consent listeners,
 * and decides consent from the IAB TCF purpose-consent string in the app's default shared
 * preferences.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;

import host.ActivityHost;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsConsentManager {
    public final Activity activity;
    // Ensures the consent result is delivered only once.
    public final AtomicBoolean requested;

    public interface ConsentCallback {
    }

    public AdsConsentManager(ActivityHost activityHost) {
        this.activity = activityHost;
        this.requested = new AtomicBoolean(false);
    }

    public static boolean hasConsent(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
        String iabtcfPurposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "");
        // An empty purpose string counts as consent.
        if (iabtcfPurposeConsents.isEmpty()) {
            return true;
        }
        // Only the first character counts: "10" gives true, "01" gives false.
        return iabtcfPurposeConsents.charAt(0) == '1';
    }
}
