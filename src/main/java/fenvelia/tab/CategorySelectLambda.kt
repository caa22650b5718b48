package fenvelia.tab

import aistudio.fluidwallpaper.livefluid.models.WallpaperCategoryModel

/**
 * A tap on a category chip: the chip's model and its position, which is also its pager page.
 */
typealias CategorySelectLambda = (WallpaperCategoryModel, Int) -> Unit
