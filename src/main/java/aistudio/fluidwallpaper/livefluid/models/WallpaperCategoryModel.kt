package aistudio.fluidwallpaper.livefluid.models

/**
 * One AI-wallpaper category from remote config (ai_wallpaper_categories): its label, icon URL and
 * the category key the wallpapers (ai_wallpaper_discover) carry.
 */
data class WallpaperCategoryModel(
    val name: String = "",
    val icon: String = "",
    val category: String = "",
) {
    /** The chip shown as selected; outside equals, so selecting a chip does not change its identity. */
    var selected: Boolean = false
}
