package app.holder

import ads2.NativeAdPool

/**
 * The full-screen native ads preloaded at the splash, for the screens after it.
 */
object AdsHolder {
    @JvmStatic
    var adPool: NativeAdPool? = null
}
