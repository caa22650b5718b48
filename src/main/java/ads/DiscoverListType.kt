package ads

/** The discover prompts are WallpaperModel items, read with the same type as the styles. */
typealias DiscoverListType = app.ads.WallpaperListType
