/*
 * Applies a consent decision: it sets the ad manager's consent flag, notifies the callback, then
 * stores the decision as 1 or 0 under the AdsConsentManager class name.
 */
package app.ads;

import android.content.SharedPreferences;

import ads.admob.AdManager;

import app.tracking.PrefsHelper;

/**
 * target must be a ConsentResultCallback, or saveConsent fails with ClassCastException.
 */
public final class ConsentResultHandler implements AdsConsentManager.ConsentCallback {
    public final Object target;

    public ConsentResultHandler(Object obj) {
        this.target = obj;
    }

    public final void saveConsent(boolean granted) {
        ConsentResultCallback consentResultCallback = (ConsentResultCallback) target;

        AdManager.getInstance().consentGiven = granted;

        consentResultCallback.onResult(granted);

        String name = AdsConsentManager.class.getName();

        // Initialises the preferences from the stored app context if that has not happened yet.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.init(PrefsHelper.appContext);
        }
        SharedPreferences.Editor edit = PrefsHelper.prefs.edit();
        edit.putInt(name, granted ? 1 : 0);
        edit.apply();
    }
}
