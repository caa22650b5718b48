package wallpaper

import android.app.WallpaperManager

/**
 * The screens a still wallpaper goes to, as WallpaperManager's flags.
 */
enum class WallpaperType(val flag: Int) {
    HOME(WallpaperManager.FLAG_SYSTEM),
    LOCK(WallpaperManager.FLAG_LOCK),
    BOTH(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
}
