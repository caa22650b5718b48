package app.ads;

import config.ConfigData;

public final class PrivacyConfig {
    public final String identifier;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ConfigData config;

    public PrivacyConfig(String str) {
        this.identifier = str;
    }
}
