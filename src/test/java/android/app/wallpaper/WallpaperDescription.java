/*
 * Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, for the tests only:
 * Robolectric's ShadowWallpaperManager names it in its methods, and the SDK 35 the tests run on
 * has no such class, so the shadow (and WallpaperManager with it) would not load.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
