/*
 * Shows one category's wallpapers in a grid that mixes in full-width ad rows. loadLazyData sets up
 * the adapter and layout, reads favorites from shared preferences and the catalog from remote
 * config, and filters the catalog to the category. It then marks favorites, inserts ad
 * placeholders and diffs the result into the adapter. The same wallpapers list backs
 * AdSpanSizeLookup, so it must match the adapter's items. initView wires a scroll-up button that
 * hides while the first item is on screen, and onFragmentResume warns when the device is offline.
 */
package app.fenvelia

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.app.GlobalApp
import aistudio.fluidwallpaper.livefluid.models.WallpaperCategoryModel
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.AdConfig
import app.ads.AdsConsentManager
import app.base.BaseFragment
import billing.PurchaseManager
import utils.ConnectivityChecker
import utils.NetworkChecker
import utils.ViewUtils
import app.databinding.WallpaperListBinding
import app.dialog.NetworkErrorDialog
import events.FavoriteEventBus
import app.tracking.PrefsHelper
import app.tracking.ItemType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.WallpaperFavModel
import wallpaper.ui.WallpaperAdapter
import wallpaper.ui.WallpaperDiffCallback
import java.util.ArrayList

class FenveLiaFragment : BaseFragment<WallpaperListBinding>() {

    var category: WallpaperCategoryModel? = null
    /**
     * Read once when the fragment is built. A value of 2 selects the staggered layout and the
     * 6-item ad spacing; 3 selects the grid layout and the 9-item spacing.
     */
    val spanCount = AdConfig.getSpanCount()
    /**
     * Replaced in loadLazyData. AdSpanSizeLookup reads it by adapter position.
     */
    var wallpapers = ArrayList<WallpaperModel>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_wallpaper
    }

    override fun initView() {
        binding.wallpaperList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // StaggeredGridLayoutManager is not a GridLayoutManager subclass, so only one of
                // the two checks below matches the layout set in loadLazyData.
                val lm = recyclerView.layoutManager as? androidx.recyclerview.widget.GridLayoutManager
                if (lm != null) {
                    val firstPos = lm.findFirstVisibleItemPosition()
                    lm.findLastVisibleItemPosition()
                    val isAtTop = firstPos == INITIAL_INDEX
                    binding.scrollUpButton.visibility = if (isAtTop) View.GONE else View.VISIBLE
                }
                // Two columns: the first item is visible while it is first in one of the columns.
                val staggered = recyclerView.layoutManager as? StaggeredGridLayoutManager
                if (staggered != null) {
                    val isAtTop = INITIAL_INDEX in staggered.findFirstVisibleItemPositions(null)
                    binding.scrollUpButton.visibility = if (isAtTop) View.GONE else View.VISIBLE
                }
            }
        })
        binding.scrollUpButton.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun loadLazyData() {
        adapter = WallpaperAdapter(WallpaperClickHandler(this))
        val recyclerView = binding.wallpaperList
        // The span lookup is set only on the grid branch, so in the staggered layout ad rows get
        // no full-width span from AdSpanSizeLookup.
        if (spanCount == 2) {
            recyclerView.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        } else {
            val lm = GridLayoutManager(recyclerView.context, spanCount, GridLayoutManager.VERTICAL, false)
            lm.spanSizeLookup = AdSpanSizeLookup(this)
            recyclerView.layoutManager = lm
            recyclerView.setHasFixedSize(true)
        }
        recyclerView.adapter = adapter

        val cate = category
        if (cate != null) {
            var listPresets = ArrayList<WallpaperModel>()
            val presetsTmp = ArrayList<WallpaperModel>()
            var fav: WallpaperFavModel? = null
            val prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApp.getInstance().applicationContext)
            val entryName = WallpaperFavModel::class.java.name
            // Favorites are one JSON object stored under the model's class name. A missing entry
            // yields the default and leaves fav null.
            val data = prefs.getString(entryName, "")
            if (data != null && data.isNotEmpty()) {
                val gsonLocal = Gson()
                val listType: Class<WallpaperFavModel> = WallpaperFavModel::class.java
                fav = gsonLocal.fromJson(data, listType)
            }

            val rawData = AdConfig.remoteConfig.getString("ai_wallpaper_discover")
            println("AI_WALLPAPER:ALL" + rawData)
            try {
                // Until remote config is ready, or if parsing throws, listPresets stays empty and
                // the category shows no wallpapers.
                if (AdConfig.remoteConfigReady) {
                    val type = object : TypeToken<ArrayList<WallpaperModel>>() {}.type
                    listPresets = Gson().fromJson(AdConfig.remoteConfig.getString("ai_wallpaper_discover"), type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            for (p in listPresets) {
                if (cate.category == p.category) {
                    presetsTmp.add(p)
                }
            }
            val listFav = fav
            if (listFav != null && listFav.favorites.isNotEmpty()) {
                println("PresetModel___:" + Gson().toJson(listFav.favorites))
                // Matching is by thumb, so every preset that shares a favorite's thumb is flagged.
                for (pf in listFav.favorites) {
                    for (pt in presetsTmp) {
                        if (pf.thumb == pt.thumb) {
                            pt.isFav = true
                        }
                    }
                }
            }

            wallpapers = ArrayList(presetsTmp.toList())

            val t = AdsConsentManager::class.java.name
            // Defaults to 2 when nothing is stored. States 1 and 2 allow ad rows, and purchasers
            // get none here.
            val consentState = PrefsHelper.getInt(t, 2)
            if ((consentState == 2 || consentState == 1) && !PurchaseManager.getInstance().isPurchased) {
                    val tmpNewList = ArrayList<WallpaperModel>()
                    for (si in wallpapers.indices) {
                        tmpNewList.add(wallpapers[si])
                        // Connectivity is checked again for each item, so placeholders are added
                        // only while the device is online.
                        val isOnline = ConnectivityChecker.isOnline(requireActivity())
                        // With 2 columns a placeholder follows indices 5, 11, 17 and so on; with 3
                        // columns it follows indices 2, 11, 20 and so on. For example, 7
                        // wallpapers in 3 columns become w0 w1 w2 AD w3 w4 w5 w6.
                        if (isOnline && ((spanCount == 2 && (si + 1) % 6 == 0) || (spanCount == 3 && ((si - 2) % 9 == 0 || si == 2)))) {
                            val m = WallpaperModel()
                            m.typePresetModel = ItemType.ADS
                            tmpNewList.add(m)
                        }
                    }
                    wallpapers.clear()
                    wallpapers.addAll(tmpNewList)
                }
            val wallpaperAdapter = adapter
            val oldList = wallpaperAdapter.items

            // The diff runs against the adapter's current items before they are replaced in place.
            // Dispatching afterwards sends the change events for the new contents.
            val callback = WallpaperDiffCallback(wallpapers, oldList)
            val diffResult = DiffUtil.calculateDiff(callback)
            oldList.clear()
            oldList.addAll(wallpapers)
            diffResult.dispatchUpdatesTo(wallpaperAdapter)
        }

        // Registered after the adapter exists, because the listener reads adapter.items.
        FavoriteEventBus.Shared.observe(this, FavoriteUpdateListener(this))

        val q = binding.loadingIndicator
        ViewUtils.hide(q)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        activity?.let { val fragmentActivity = it
            // Each resume while offline shows the error dialog. Its callback does nothing.
            if (!NetworkChecker.isNetworkAvailable(fragmentActivity)) {
                val activity = requireActivity()
                NetworkErrorDialog(activity, EmptyUnitCallback).show()
            }
        }
    }

    companion object{
        const val INITIAL_INDEX = 0

        /**
         * Sets category directly on the new instance. When it is null, loadLazyData skips loading
         * and the list stays empty.
         */
        fun newInstance(category: WallpaperCategoryModel) = FenveLiaFragment().apply { this.category = category }
    }

    /**
     * Assigned in loadLazyData, before FavoriteUpdateListener is registered. Reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: WallpaperAdapter

}
