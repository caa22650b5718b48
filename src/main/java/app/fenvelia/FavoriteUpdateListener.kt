/*
 * Copies a favorite change posted on FavoriteEventBus into the fragment's list. Rows are matched
 * by thumb, their flag is updated, and the adapter is told to redraw the row.
 */
package app.fenvelia

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import events.FavoriteEventBus

class FavoriteUpdateListener(private val f: FenveLiaFragment) : FavoriteEventBus.Observer {
    override fun onChanged(o: Any?) {
        val m = o as WallpaperModel?
        m?.let { model ->
            // An empty list (a category with no wallpapers) has no row to refresh.
            if (f.adapter.items.isEmpty()) return
            // Holds the last matching index. With no match it stays 0, so row 0 is refreshed.
            var indexEdit = 0
            f.adapter.items.forEachIndexed { index, data ->
                if (data.thumb == model.thumb) {
                    data.isFav = model.isFav
                    indexEdit = index
                }
            }
            f.adapter.notifyItemChanged(indexEdit)
            f.adapter.notifyItemChanged(indexEdit, f.adapter.items[indexEdit])
        }
    }
}
