package app.ads

import admodel.NativeAd
import ads2.AdListener2

/**
 * Keeps the wallpaper list's native ad; a failed load leaves the slot empty for the next try.
 */
class NativeWallpaperCallback : AdListener2() {
    override fun onNativeLoaded(nativeLoaded: NativeAd) {
        AdManager2.nativeWallpaper = nativeLoaded
    }
}
