/*
 * Starts a consent-information update for the activity and attaches success and failure listeners
 * that share one manager and one result handler. If ads can already be requested, the stored
 * decision is delivered at once. Otherwise it comes later from the failure listener or from the
 * form dismissal after a successful update. The shared flag limits the decision to one delivery,
 * whichever path runs first.
 */
package app.ads;

import android.provider.Settings;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import host.ActivityHost;

public final class ConsentRequestTask implements Runnable {
    public final ActivityHost activity;
    public final ConsentResultCallback listener;

    public ConsentRequestTask(ActivityHost activityHost, ConsentResultCallback consentResultCallback) {
        this.activity = activityHost;
        this.listener = consentResultCallback;
    }

    @Override
    public final void run() {
        ActivityHost activityHost = activity;
        AdsConsentManager adsConsentManager = new AdsConsentManager(activityHost);
        ConsentResultHandler consentResultHandler = new ConsentResultHandler(listener);
        String string = Settings.Secure.getString(activityHost.getContentResolver(), "android_id");
        // Stays empty if MD5 is unavailable.
        String str = "";
        // Hex MD5 of the device id, used as the test device id for the debug settings.
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(string.getBytes());
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 255 maps the signed byte to 0..255, so byte -1 becomes "ff" rather
                // than a negative value.
                String hexString = Integer.toHexString(digest[i] & 255);
                // Pads single digits, so 0x0a gives "0a" and the 16-byte digest gives 32 hex
                // characters.
                while (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                stringBuffer.append(hexString);
            }
            str = stringBuffer.toString();
        } catch (NoSuchAlgorithmException unused) {
        }
        new ConsentDebugSettings.Builder(activityHost)
                .setDebugGeography(1)
                .addTestDeviceHashedId(str.toUpperCase())
                .build();
        com.google.android.ump.ConsentRequestParameters.Builder builder = new com.google.android.ump.ConsentRequestParameters.Builder();
        // Marks the request as not aimed at users under the age of consent.
        builder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters build = builder.build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activityHost);
        consentInformation.requestConsentInfoUpdate(activityHost, build, new ConsentUpdateSuccessListener(adsConsentManager, consentResultHandler), new ConsentUpdateFailureListener(adsConsentManager, consentResultHandler));
        // When ads cannot be requested yet, the listeners attached above deliver the result.
        if (!consentInformation.canRequestAds()) {
            return;
        }
        // Claims the flag, so listener callbacks that fire later return without delivering again.
        if (adsConsentManager.requested.getAndSet(true)) {
            return;
        }
        boolean hasConsent = AdsConsentManager.hasConsent(activityHost);
        consentResultHandler.saveConsent(hasConsent);
        Log.d("AdsConsentManager", "requestUMP: ");
    }
}
