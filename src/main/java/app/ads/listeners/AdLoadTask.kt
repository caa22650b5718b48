/*
 * Preloads ads once consent is granted. It loads the home native ad if the paid-or-enabled check
 * passes and the remote home ad type is "native". It then loads a wallpaper native ad, but only if
 * none is held yet and remote config turns it on. GdprDismissListener runs this task on an IO
 * thread through Completable.fromAction.
 */
package app.ads.listeners

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import ads2.AdFactory
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.NativeWallpaperCallback
import billing.PurchaseManager
import io.reactivex.rxjava3.functions.Action

/**
 * owner must be the SplashActivity, or run fails with ClassCastException.
 */
class AdLoadTask(private val owner: Any) : Action {

    override fun run() {
        val splashActivity=owner as SplashActivity
        // The home native ad loads when nativeHomeEnabled is true or the user has paid.
        if (!(!splashActivity.nativeHomeEnabled && !PurchaseManager.getInstance().isPurchased)) {
            if (AdConfig.homeAdType() == "native") {
                AdManager2.loadNativeHome(splashActivity)
            }
        }
        val type = AdConfig.nativeLayoutType()
        // Layout type 2 selects the small 250dp layout, and any other value selects the medium
        // dark layout.
        val layout =if (type == 2) R.layout.layout_native_small_250dp else R.layout.layout_native_medium_dark
        // No load happens while AdManager2 already holds a wallpaper native ad.
        if (AdManager2.nativeWallpaper == null) {
            // nativeEnabled stays false if remote config is not ready or the lookup throws, so no
            // wallpaper ad loads in those cases.
            var nativeEnabled = false
            try {
                if (AdConfig.remoteConfigReady) {
                    nativeEnabled = AdConfig.remoteConfig.getBoolean("on_native_wallpaper")
                }
            } catch (E: Exception) {
                E.printStackTrace()
            }
            if (nativeEnabled) {
                // If the chosen layout id is negative, the small layout is used instead.
                AdFactory.getInstance().loadNative(splashActivity, "ca-app-pub-0000000000000000/0000000000", if (layout >= 0) layout else R.layout.layout_native_small_250dp, NativeWallpaperCallback())
            }
        }
    }
}
