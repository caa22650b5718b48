package app.ads

import aistudio.fluidwallpaper.livefluid.models.WallpaperCategoryModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * The subclass records ArrayList<WallpaperCategoryModel> as its supertype, so the element type
 * survives erasure.
 */
class CategoryTypeToken : TypeToken<ArrayList<WallpaperCategoryModel>>()
