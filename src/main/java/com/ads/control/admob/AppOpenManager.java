package com.ads.control.admob;

/**
 * Full-screen ad state the app-open flow reads: a click on an ad, and an interstitial on screen.
 */
public final class AppOpenManager {
    private static AppOpenManager instance;

    public boolean adClicked;
    public boolean interstitialShowing;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }
}
