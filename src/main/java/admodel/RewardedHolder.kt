package admodel

/**
 * A rewarded ad slot, handed back as soon as its load starts; ad is set once it has loaded.
 */
class RewardedHolder {
    var ad: Any? = null
    var state: AdState = AdState.AD_LOADING

    fun isLoaded(): Boolean = ad != null && state == AdState.AD_LOADED

    fun isReady(): Boolean = isLoaded()
}
