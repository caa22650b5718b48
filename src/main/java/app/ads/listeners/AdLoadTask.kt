package app.ads.listeners

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import app.ads.AdConfig
import app.ads.InterstitialAdManager
import com.applovin.impl.ql

class AdLoadTask(private val owner: Any) : ne.a_2, e1.a_2 {

    /**
     * apply and run cast owner to different types, so each cast fails if this instance was built
     * for the other use.
     */
    override fun apply(p0: Any?): Any? = com.applovin.impl.sdk.ad.b_2.L(owner as com.applovin.impl.sdk.ad.b_2, p0 as ql)

    override fun run() {
        val splashActivity=owner as SplashActivity
        // The home native ad loads when nativeHomeEnabled is true or z4.a_2.a().c is set.
        if (!(!splashActivity.nativeHomeEnabled && !z4.a_2.a().c)) {
            if (AdConfig.homeAdType() == "native") {
                InterstitialAdManager.loadNativeHome(splashActivity)
            }
        }
        val type = AdConfig.nativeLayoutType()
        // Layout type 2 picks the small 250dp layout, and any other value picks the medium dark
        // one.
        val layout =if (type == 2) R.layout.layout_native_small_250dp else R.layout.layout_native_medium_dark
        // A wallpaper native ad that is already held is not requested again.
        if (InterstitialAdManager.nativeWallpaper == null) {
            var nativeEnabled = false
            // Remote config errors are swallowed and leave the wallpaper native ad disabled.
            try {
                if (AdConfig.remoteConfigReady) {
                    nativeEnabled = AdConfig.remoteConfig.a("on_native_wallpaper")
                }
            } catch (E: Exception) {
                E.printStackTrace()
            }
            if (nativeEnabled) {
                v4.h_2.c().f(splashActivity, "ca-app-pub-0000000000000000/0000000000", if (layout >= 0) layout else R.layout.layout_native_small_250dp, InterstitialAdManager.NativeWallpaperCallback())
            }
        }
    }
}
