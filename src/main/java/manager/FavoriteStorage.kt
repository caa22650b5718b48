package manager

import aistudio.fluidwallpaper.livefluid.app.GlobalApp
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.preference.PreferenceManager
import com.google.gson.Gson
import model.WallpaperFavModel

/**
 * The favourite AI wallpapers: one WallpaperFavModel in JSON in the default preferences under
 * that class's name, where the category pages read it; a wallpaper is known by its thumb.
 */
object FavoriteStorage {
    fun save(model: WallpaperModel) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApp.getInstance().applicationContext)
        val key = WallpaperFavModel::class.java.name
        val data = prefs.getString(key, "")
        val fav = if (data.isNullOrEmpty()) WallpaperFavModel() else Gson().fromJson(data, WallpaperFavModel::class.java)
        fav.favorites.removeAll { it.thumb == model.thumb }
        if (model.isFav) {
            fav.favorites.add(model)
        }
        prefs.edit().putString(key, Gson().toJson(fav)).apply()
    }
}
