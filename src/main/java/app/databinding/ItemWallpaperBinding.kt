package app.databinding

/** item_style_wallpaper's binding under the name the style list uses. */
typealias ItemWallpaperBinding = PresetItemBinding2
