package app.databinding

/** item_wallpaper's binding under the name the wallpaper lists use. */
typealias ItemWallpaperBinding = PresetItemBinding2
