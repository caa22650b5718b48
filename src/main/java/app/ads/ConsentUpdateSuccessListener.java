/*
 * After a successful consent-information update, asks the platform to load and show the consent
 * form if one is required, and hands the same manager and callback to the dismiss listener.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AdsConsentManager manager;
    public final AdsConsentManager.ConsentCallback callback;

    public ConsentUpdateSuccessListener(AdsConsentManager adsConsentManager, ConsentResultHandler consentResultHandler) {
        this.manager = adsConsentManager;
        this.callback = consentResultHandler;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AdsConsentManager adsConsentManager = manager;
        adsConsentManager.getClass();
        // Does not claim the shared flag; the dismiss listener checks it when the form closes.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(adsConsentManager.activity, new ConsentFormDismissListener(adsConsentManager, callback));
    }
}
