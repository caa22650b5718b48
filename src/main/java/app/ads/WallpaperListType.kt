/*
 * Gson type token for ArrayList<WallpaperModel>, keeping the element type past erasure.
 */
package app.ads

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class WallpaperListType : TypeToken<ArrayList<WallpaperModel>>()
