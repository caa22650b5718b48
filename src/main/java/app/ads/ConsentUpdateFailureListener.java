/*
 * Handles a failed consent-information update by logging the error and delivering the stored
 * consent decision, unless another path already has.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdsConsentManager manager;
    public final AdsConsentManager.ConsentCallback callback;

    public ConsentUpdateFailureListener(AdsConsentManager adsConsentManager, ConsentResultHandler consentResultHandler) {
        this.manager = adsConsentManager;
        this.callback = consentResultHandler;
    }

    @Override
    public final void onConsentInfoUpdateFailure(@NonNull FormError formError) {
        AdsConsentManager adsConsentManager = manager;
        // The flag is checked before logging, so a late failure is neither logged nor delivered.
        if (adsConsentManager.requested.getAndSet(true)) {
            return;
        }
        Log.e("AdsConsentManager", "onConsentInfoUpdateFailure: " + formError.getMessage());
        // Falls back to the stored purpose string, which counts as consent when empty or unset.
        boolean hasConsent = AdsConsentManager.hasConsent(adsConsentManager.activity);
        ((ConsentResultHandler) callback).saveConsent(hasConsent);
    }
}
