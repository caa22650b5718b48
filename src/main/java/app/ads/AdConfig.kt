package app.ads

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's remote configuration: ad flags and counts, and the AI wallpaper content. Values come
 * from Firebase Remote Config once its fetch has completed (remoteConfigReady); until then every
 * getter answers from defaults, which are also the values Remote Config falls back to.
 */
object AdConfig {

    interface Listener {
        fun onConfigReady()
    }

    @JvmStatic
    var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @JvmStatic
    var remoteConfigReady: Boolean = false

    @JvmStatic
    var listener: Listener? = null

    @JvmStatic
    val defaults: Map<String, Any> = mapOf(
        "on_native_language" to true,
        "on_native_on_boarding" to true,
        "on_native_home" to true,
        "on_native_theme" to true,
        "on_native_wallpaper" to true,
        "on_native_live_loading" to true,
        "live_loading_new_style" to false,
        // "inter" shows interstitials; "reward", "reward_inter_1", ... put a rewarded ad first.
        "ad_type" to "inter",
        "home_ad_type" to "native",
        "native_layout_type" to 1,
        "layout_mode" to 1,
        "span_count" to 2,
        "interstitial_interval" to 20,
        "banner_enabled" to true,
        "banner_reload_seconds" to 0,
        "show_banner_first" to true,
        "optional_ad_disabled" to false,
        "rate_enabled" to true,
        "standard_mode_enabled" to true,
        "ai_wall_limit" to 5,
        "onboard_preview_style" to "Dancing Smoke",
        "ai_wallpaper_categories" to "[]",
        "ai_wallpaper_discover" to "[]",
        "ai_wallpaper_styles" to "[]",
        "ai_wallpaper_prompt_filter" to "[]",
        "ai_wallpaper_apis" to "[]"
    )

    private fun string(key: String): String =
        if (remoteConfigReady) remoteConfig.getString(key) else defaults[key].toString()

    private fun flag(key: String): Boolean =
        if (remoteConfigReady) remoteConfig.getBoolean(key) else defaults[key] as Boolean

    private fun count(key: String): Int =
        if (remoteConfigReady) remoteConfig.getLong(key).toInt() else defaults[key] as Int

    @JvmStatic
    fun getAdType(): String = string("ad_type")

    @JvmStatic
    fun homeAdType(): String = string("home_ad_type")

    /**
     * 2 picks the small 250dp native layout.
     */
    @JvmStatic
    fun nativeLayoutType(): Int = count("native_layout_type")

    /**
     * 2 gives wallpaper rows alternating heights.
     */
    @JvmStatic
    fun getLayoutMode(): Int = count("layout_mode")

    @JvmStatic
    fun getSpanCount(): Int = count("span_count")

    /**
     * Seconds between two interstitials; callers raise it to at least 20.
     */
    @JvmStatic
    fun getInterstitialInterval(): Int = count("interstitial_interval")

    @JvmStatic
    fun isBannerEnabled(): Boolean = flag("banner_enabled")

    /**
     * Seconds before a banner is loaded again; 0 loads it once.
     */
    @JvmStatic
    fun getBannerDelay(): Int = count("banner_reload_seconds")

    @JvmStatic
    fun showBannerFirst(): Boolean = flag("show_banner_first")

    @JvmStatic
    fun isOptionalAdDisabled(): Boolean = flag("optional_ad_disabled")

    @JvmStatic
    fun isRateEnabled(): Boolean = flag("rate_enabled")

    @JvmStatic
    fun isStandardModeEnabled(): Boolean = flag("standard_mode_enabled")

    @JvmStatic
    fun getAiWallLimit(): Int = count("ai_wall_limit")

    @JvmStatic
    fun getOnboardPreviewStyle(): String = string("onboard_preview_style")

    /**
     * The AI image servers; empty when the list cannot be read.
     */
    @JvmStatic
    fun getWallpaperApis(): ArrayList<FenveLiaApi> = try {
        Gson().fromJson(string("ai_wallpaper_apis"), object : TypeToken<ArrayList<FenveLiaApi>>() {}.type)
            ?: ArrayList()
    } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
    }
}
