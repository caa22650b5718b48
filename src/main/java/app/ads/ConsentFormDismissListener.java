/*
 * Runs when the consent form closes. It logs any form error, then, if no other path has delivered
 * a result yet, claims the shared flag and passes the stored consent decision to the result
 * handler.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsConsentManager manager;
    public final AdsConsentManager.ConsentCallback callback;

    public ConsentFormDismissListener(AdsConsentManager adsConsentManager, AdsConsentManager.ConsentCallback consentCallback) {
        this.manager = adsConsentManager;
        this.callback = consentCallback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AdsConsentManager adsConsentManager = manager;
        if (formError != null) {
            adsConsentManager.getClass();
            Log.e("AdsConsentManager", "onConsentInfoUpdateSuccess: " + formError.getMessage());
        }
        // getAndSet returns the old value, so only the first caller sees false and carries on; a
        // form error does not stop delivery.
        if (adsConsentManager.requested.getAndSet(true)) {
            return;
        }
        boolean hasConsent = AdsConsentManager.hasConsent(adsConsentManager.activity);
        ((ConsentResultHandler) callback).saveConsent(hasConsent);
    }
}
