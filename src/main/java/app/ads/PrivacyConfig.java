/*
 * Pairs a fixed identifier string with a mutable NativeAd config.
 */
package app.ads;

import admodel.NativeAd;

public final class PrivacyConfig {
    public final String identifier;
    public NativeAd config;

    public PrivacyConfig(String str) {
        this.identifier = str;
    }
}
