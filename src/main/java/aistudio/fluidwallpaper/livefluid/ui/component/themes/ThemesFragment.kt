/*
 * Shows a grid of wallpaper presets picked by an ItemType filter, inserts ad placeholder rows, and
 * routes each tap to the premium screen, a rewarded or interstitial ad, or directly to the live
 * wallpaper preview. initView restores the filter and registers an activity-level broadcast
 * receiver whose action rebuilds the list; onDestroyView unregisters it. loadWallpapers rebuilds
 * the adapter, the item list, the layout manager and the scroll listener, and the ad callbacks in
 * this package come back through openPreviewActivity. The span lookup and the scroll handler index
 * presets by adapter position, so presets must hold the same items, in the same order, as the
 * adapter. rewardEarned is the state shared with RewardedAdCallback.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.themes

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import adapter.WallpaperAdapter
import ads2.AdFactory
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.AdTimer
import app.ads.AdsConsentManager
import billing.PurchaseManager
import app.base.BaseFragment
import app.databinding.GalleryBinding
import app.dialog.DeleteThemeDialog
import app.dialog.DeleteThemeListener
import app.dialog.WatchAdDialog
import app.home.menu.HomeNewActionClickListener
import app.home.menu.HomeNewMenuClickListener
import app.livedata.PresetEvents
import app.livedata.PresetObserver
import app.tracking.Analytics
import app.tracking.ItemType
import app.tracking.PrefsHelper
import app.tracking.PresetsProvider
import utils.ConnectivityChecker
import utils.ViewUtils
import com.google.gson.Gson
import model.LockState
import model.PresetModel

class ThemesFragment : BaseFragment<GalleryBinding>() {
    override fun getLayoutId() = R.layout.fragment_themes

    companion object {
        const val INITIAL_POSITION = 0
        /**
         * Argument key that holds the filter's enum name; initView reads it back.
         */
        private const val KEY_THEME_FILTER = "theme_filter"

        object Factory {
            /**
             * The filter is assigned on the new instance rather than passed to a constructor; ALL
             * applies if it is never set.
             * It is kept in the arguments too, so that a fragment the system recreates shows the
             * same presets.
             */
            fun create(type: ItemType): ThemesFragment {
                return ThemesFragment().apply {
                    themeFilter = type
                    arguments = Bundle().apply { putString(KEY_THEME_FILTER, type.name) }
                }
            }
        }

        /**
         * Shared exit point for the tap handler and the three ad classes in this package. It
         * builds an intent for WallpaperLiveViewActivity that carries the preset and, as the
         * source screen, the simple class name of the hosting activity.
         */
        fun openPreviewActivity(presetModel: PresetModel, fragment: ThemesFragment) {
            // A fragment detached while its ad showed (the screen was recreated) opens nothing.
            if (!fragment.isAdded) return
            // Serializes the whole preset with Gson and prints it to standard output for each
            // preview opened.
            System.out.println("moveToPresetActivity" + Gson().toJson(presetModel))
            val parentActivity: FragmentActivity = fragment.requireActivity()
            val intent = Intent(parentActivity, WallpaperLiveViewActivity::class.java)
            intent.putExtra(
                "key_tracking_screen_from",
                parentActivity.javaClass.simpleName
            )
            // putExtra accepts the model only because PresetModel is Parcelable or Serializable.
            intent.putExtra("KEY_PRESET_MODEL", presetModel)
            parentActivity.startActivity(intent)
        }
    }

    /**
     * Assigned only in loadWallpapers; loadLazyData registers the PresetEvents observer after the
     * first load, so the observer finds it set.
     */
    lateinit var wallpaperAdapter: WallpaperAdapter
    /**
     * Visible adapter range: onScrolled records it and the idle handler reads it. It starts as
     * 0..5 until the first scroll event.
     */
    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 5
    /**
     * RewardedAdCallback.onUserEarnedReward sets this, and its onNextAction reads it to decide
     * whether the preview opens.
     */
    var rewardEarned = false
    /**
     * ALL unless Factory.create or the saved arguments set it. It chooses which presets are
     * loaded, and CUSTOM turns off scroll tracking and video playback.
     */
    private var themeFilter: ItemType = ItemType.ALL
    private val presets = mutableListOf<PresetModel>()
    /**
     * Read once, when the fragment is constructed. A value of 2 selects a staggered grid; any
     * other value selects a GridLayoutManager whose ad rows span this many columns.
     */
    private val columnCount = AdConfig.getSpanCount()

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun initView() {
        // valueOf throws if the stored name matches no ItemType constant.
        arguments?.getString(KEY_THEME_FILTER)?.let { themeFilter = ItemType.valueOf(it) }
        // On API 33 and above the flag overload is used, and RECEIVER_EXPORTED lets broadcasts
        // from outside the app reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            // The receiver is registered on the activity rather than the fragment, so
            // onDestroyView must unregister it from that same activity.
            requireActivity().registerReceiver(
                createWallpaperReceiver,
                wallpaperFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(createWallpaperReceiver, wallpaperFilter)
        }

        // Tapping an ADD item in the list clicks this same button in code.
        binding.includedLayout.addButton.setOnClickListener(HomeNewActionClickListener(this, 1))
    }

    /**
     * The action string must match the one tested in the receiver's when branch.
     */
    private val wallpaperFilter =
        IntentFilter("action_create_wallpaper_customer")
    private val createWallpaperReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or any other action is ignored; the matching action rebuilds the whole
            // list.
            when (intent?.action) {
                "action_create_wallpaper_customer" -> {
                    loadWallpapers()
                }
            }
        }
    }

    /**
     * Loads first and subscribes afterwards, so onChanged never runs before wallpaperAdapter is
     * initialised.
     */
    override fun loadLazyData() {
        loadWallpapers()
        PresetEvents.observe(this, object : PresetObserver {
            override fun onChanged(value: Any?) {
                // The cast throws ClassCastException if an event carries anything other than a
                // PresetModel or null.
                val presetModel: PresetModel? = value as PresetModel?
                // An empty list (such as an empty custom tab) has no row to refresh.
                if (wallpaperAdapter.items.isEmpty()) return
                if (presetModel != null) {
                    // Every item whose name matches gets the new intensity. index ends at the last
                    // match, or stays 0 when nothing matches.
                    var index = 0;
                    wallpaperAdapter.items.forEachIndexed { i, it ->
                        if (it.name == presetModel.name) {
                            it.intensity = presetModel.intensity
                            index = i
                        }
                    }
                    // The row is notified twice: once for a full rebind and once with the item as
                    // a payload.
                    wallpaperAdapter.notifyItemChanged(index)
                    wallpaperAdapter.notifyItemChanged(index, wallpaperAdapter.items[index])
                }
            }
        })
    }

    /**
     * Replaces the adapter, items and layout manager on each call, and the one scroll
     * listener each time.
     */
    private fun loadWallpapers() {
        // Hides the empty-state layout; it is shown again below only when the CUSTOM list is
        // empty.
        ViewUtils.hide(binding.includedLayout.root)

        // The stored effect name becomes the new adapter's presetName. Near the end of this method
        // it is read again, that time with an empty default.
        val currentpresetandometerName =
            prefs.getString("key_name_effect", "Floating Flames")

        wallpaperAdapter = WallpaperAdapter(
            presetName = currentpresetandometerName ?: "",
            onClickItemSound = { presetModel, position ->
                if (presetModel.type == ItemType.ADD) {
                    // An ADD item works as a shortcut to the add button.
                    binding.includedLayout.addButton.performClick()
                } else {
                    Analytics.tracker.track("Wallpaper_Click_" + presetModel.name.replace(" ", "_"))
                    // A locked preset opens the premium screen unless a purchase exists;
                    // activity?.let skips the tap if the fragment has no activity.
                    if (presetModel.lockState == LockState.LOCKED && !PurchaseManager.getInstance().isPurchased) {
                        activity?.let {
                            val parentActivity: Activity = it
                            val intent = Intent(parentActivity, PremiumActivity::class.java)
                            intent.putExtra(
                                "key_tracking_screen_from",
                                parentActivity.javaClass.simpleName
                            )
                            parentActivity.startActivity(intent)
                        }
                    } else {
                        // Only the stored values 1 and 2 allow ads here, and 2 applies when
                        // nothing is stored. A rewarded ad is offered only if the configured ad
                        // type also contains reward_inter and nothing has been purchased.
                        val lockMode = PrefsHelper.getInt(
                            AdsConsentManager::class.java.name, 2
                        )
                        val showRewardAd = (lockMode == 2 || lockMode == 1) && AdConfig.getAdType()
                            .contains("reward_inter") && !PurchaseManager.getInstance().isPurchased
                        if (showRewardAd) {
                            // The dialog receives ShowRewardAdAction as its callable, and the
                            // preview opens through that action.
                            WatchAdDialog(
                                requireActivity(),
                                message = null,
                                ShowRewardAdAction(
                                    presetModel, this
                                )
                            ).show()
                        } else if (AdManager2.wallpaperInterstitial != null) {
                            // The gap between ads is never below 20 seconds: a configured 15
                            // becomes 20, and a configured 60 stays 60.
                            val interDelay =
                                if (AdConfig.getInterstitialInterval() > 20) AdConfig.getInterstitialInterval() else 20
                            // True when the last ad closed at least interDelay seconds ago. For
                            // example, with a 20 s gap and an ad closed 12 s ago it is false, and
                            // the preview opens without an ad.
                            val lastAdShownTime =
                                AdTimer.lastAdShownTime <= System.currentTimeMillis() - interDelay * 1000
                            if (lastAdShownTime && AdManager2.wallpaperInterstitial!!.isLoaded() &&
                                !PurchaseManager.getInstance().isPurchased
                            ) {
                                // This branch does not open the preview itself;
                                // InterstitialAdCallback does that once the ad closes, is
                                // dismissed or fails.
                                AdFactory.getInstance().showInterstitial(
                                    requireContext(),
                                    AdManager2.wallpaperInterstitial, InterstitialAdCallback(
                                        presetModel, this
                                    ), true
                                )
                            } else {
                                openPreviewActivity(presetModel, this)
                            }
                        } else {
                            openPreviewActivity(presetModel, this)
                        }
                    }
                }
            },
            onClickItemDelete = { presetModel, _ ->
                val dialog: Dialog = DeleteThemeDialog(
                    requireActivity(), DeleteThemeListener(presetModel, requireActivity())
                )
                try {
                    // show() can throw BadTokenException when the activity window is no longer
                    // valid; the exception is caught and printed, so the tap has no effect.
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
            }
        )
        // presets is reused on every reload, so it is emptied before it is refilled.
        presets.clear()
        if (themeFilter == ItemType.ALL) {
            // ALL joins TRENDING, NEW and HOT in that order.
            presets.addAll(PresetsProvider.getPresets(ItemType.TRENDING))
            presets.addAll(PresetsProvider.getPresets(ItemType.NEW))
            presets.addAll(PresetsProvider.getPresets(ItemType.HOT))
        } else if (themeFilter == ItemType.CUSTOM) {
            // Custom presets come from a separate source that needs a Context.
            presets.addAll(PresetsProvider.getCustomPresets(requireContext()))
        } else {
            presets.addAll(PresetsProvider.getPresets(themeFilter))
        }
        // Only the CUSTOM tab shows the empty-state layout when no presets are found.
        if (themeFilter == ItemType.CUSTOM && presets.isEmpty()) {
            ViewUtils.show(binding.includedLayout.root)
        }
        val lockMode = PrefsHelper.getInt(
            AdsConsentManager::class.java.name, 2
        )
        val loadAds =
            lockMode == 2 || lockMode == 1

        val column = columnCount
        // Ad rows are inserted only when ads are allowed and nothing has been purchased, and each
        // insertion also needs the device to be online at that moment.
        if (loadAds && !PurchaseManager.getInstance().isPurchased) {
            val items = mutableListOf<PresetModel>()
            presets.forEachIndexed { index, it ->
                items.add(it)
                if (ConnectivityChecker.isConnected(requireActivity())) {
                    // With two columns an ad follows every sixth preset: after indices 5, 11 and
                    // 17, landing at list positions 6, 13 and 20.
                    if ((column == 2) && ((index + 1) % 6 == 0)) {
                        items.add(
                            PresetModel(
                                R.drawable.wavyshines,
                                "Ads",
                                false,
                                null,
                                type = ItemType.ADS
                            )
                        )
                    } else if ((column == 3 && (((index - 2) % 9 == 0) || index == 2))) {
                        // With three columns an ad follows preset indices 2, 11, 20 and so on,
                        // because index minus 2 is then a multiple of 9. Since each ad spans a
                        // full row, this gives one ad row after the first row and after every
                        // three rows of presets after that.
                        items.add(
                            PresetModel(
                                R.drawable.wavyshines,
                                "Ads",
                                false,
                                null,
                                type = ItemType.ADS
                            )
                        )
                    }
                }
            }
            // presets is swapped for the mixed list, so ad rows sit at the same positions for the
            // span lookup, the scroll handler and the adapter.
            presets.clear()
            presets.addAll(items)
        }
        binding.recyclerView.apply {
            if (column == 2) {
                // A staggered grid has no span lookup, so each ad takes a single column here.
                layoutManager = StaggeredGridLayoutManager(column, RecyclerView.VERTICAL)
            } else {
                val gridLayoutManager = GridLayoutManager(
                    this.context, column, RecyclerView.VERTICAL, false
                )
                // An ad row spans all columns and every other item spans one; with three columns,
                // an ad fills a whole row.
                gridLayoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (presets[position].type == ItemType.ADS) {
                                columnCount
                            } else {
                                1
                            }
                        }
                    }
                layoutManager = gridLayoutManager
                setHasFixedSize(true)
            }

            adapter = wallpaperAdapter
        }
        // Cleared first so that repeated reloads, such as those triggered by the broadcast, do not
        // stack listeners.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The CUSTOM tab neither tracks positions nor starts playback.
                if (themeFilter == ItemType.CUSTOM) {
                    return
                }
                if (columnCount == 2) {
                    // Each staggered span reports its own range; the smallest first position and
                    // the largest last position give the overall visible range.
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                    if (layoutManager != null) {
                        val firstVisibleItemPositions = IntArray(layoutManager.spanCount)
                        val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
                        layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)
                        layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
                        this@ThemesFragment.firstVisiblePosition = firstVisibleItemPositions.minOrNull() ?: -1
                        this@ThemesFragment.lastVisiblePosition = lastVisibleItemPositions.maxOrNull() ?: -1
                        // The imageView button is hidden while position 0 is visible and shown
                        // once the list has scrolled past it.
                        binding.imageView.visibility =
                            if (this@ThemesFragment.firstVisiblePosition == 0) View.GONE else View.VISIBLE
                        println("findFirstVisibleItemPositions" + dy)
                        if (dy == 0) {
                            println("findFirstVisibleItemPositions" + this@ThemesFragment.firstVisiblePosition + "lastVisiblePosition" + this@ThemesFragment.lastVisiblePosition)
                        }
                    }
                } else {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager?
                    if (layoutManager != null) {
                        // A plain grid reports one first and one last position directly.
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        binding.imageView.visibility =
                            if (firstVisiblePosition == 0) View.GONE else View.VISIBLE
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (themeFilter == ItemType.CUSTOM) {
                    return
                }
                // When scrolling stops, one video preset inside the visible range is picked at
                // random to play.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    println("findFirstVisibleItemPositions_newState" + newState)
                    // The scan leaves out one position at each end; for example, a visible range
                    // of 0..5 scans 1..4.
                    var first = firstVisiblePosition + 1
                    var last = lastVisiblePosition - 1
                    // When the last visible position equals itemCount, the scan runs up to
                    // itemCount.
                    if (lastVisiblePosition == wallpaperAdapter.itemCount) {
                        last = wallpaperAdapter.itemCount
                    }
                    if (first == last) {
                        // A range collapsed to one position widens to the three before it: first 4
                        // and last 4 become 1..4. A negative start throws at once and leaves the
                        // list empty.
                        first = last - 3
                    }
                    val list = mutableListOf<Int>()
                    try {
                        // Any index outside presets makes presets[i] throw. The catch ends the
                        // scan but keeps the positions already collected.
                        for (i in first..last) {
                            val item = presets[i]
                            if (item.videoPath.isNotEmpty()) {
                                list.add(i)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (list.isNotEmpty()) {
                        val playPosition = list.random()
                        // Positions come from presets, so they line up with the adapter only while
                        // the two hold the same items.
                        wallpaperAdapter.setPlayingPosition(playPosition)
                    }
                }
            }
        })
        binding.imageView.setOnClickListener(HomeNewMenuClickListener(this, 1))
        // Hands the final list, with any ad rows, to the new adapter.
        wallpaperAdapter.replaceItems(presets)
        if (themeFilter != ItemType.CUSTOM) {
            val list = mutableListOf<Int>()
            if (list.isNotEmpty()) {
                val playPosition = list.random()
                wallpaperAdapter.setPlayingPosition(playPosition)
            }
        }
        // Read again, this time with an empty default, so the adapter marks the currently stored
        // effect.
        wallpaperAdapter.presetName =
            prefs.getString("key_name_effect", "") ?: ""
        // Full refresh, because the adapter, the items and possibly the layout manager were all
        // replaced.
        wallpaperAdapter.notifyDataSetChanged()
        ViewUtils.hide(binding.progressBar)
    }

    override fun onDestroyView() {
        // Removes the receiver that initView registered on the activity, before the view is torn
        // down.
        requireActivity().unregisterReceiver(createWallpaperReceiver)
        super.onDestroyView()
    }
}
