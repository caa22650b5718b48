/*
 * Shows a horizontal category strip above a ViewPager2 that holds one page per category, with the
 * categories parsed from remote-config JSON. initView wires the create button, which shows the
 * wallpaper interstitial when it is loaded and the interval allows it, and otherwise opens the
 * generation screen directly; initView also prepares the native splash ad. loadLazyData builds the
 * strip and then schedules setupPager. Strip taps and page swipes keep a single category selected
 * and save the page index in prefs.
 */
package fenvelia.tab

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperCategoryModel
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.AdTimer
import app.ads.AdsConsentManager
import app.ads.CategoryTypeToken
import app.ads.NativeSplashCallback
import app.base.BaseFragment
import app.databinding.PagerBaseBinding
import app.tracking.Analytics
import app.tracking.PrefsHelper
import app.fenvelia.FenveLiaFragment
import ads2.AdFactory
import wallpaper.ui.CategoryAdapter
import wallpaper.ui.HomePagerAdapter
import com.google.gson.Gson
import utils.ConnectivityChecker
import utils.setOnSafeClick
import com.ads.control.admob.AppOpenManager
import kotlinx.coroutines.launch

class TabFenveLiaFragment : BaseFragment<PagerBaseBinding>() {
    private var pagerAdapter: HomePagerAdapter? = null
    /**
     * Replaced by the parsed list in loadLazyData; the adapter receives these same objects, so
     * selected flags changed through either one are shared.
     */
    private var categories = arrayListOf<WallpaperCategoryModel>()
    /**
     * Assigned only when categories is non-empty, and the page callback in setupPager reads it, so
     * setupPager must run after it is assigned.
     */
    private lateinit var fenveLiaCategoryAdapter: CategoryAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_ai_wallparer
    }

    override fun initView() {
        binding.buttonCreate.setOnSafeClick {
            Analytics.tracker.trackEvent("FenveLia_CreateAi_Click")
            val interstitialAd = AdManager2.wallpaperInterstitial
            if (interstitialAd != null) {
                // Only show an interstitial once the minimum interval since the last one has passed
                val minTime = if (AdConfig.getInterstitialInterval() > 20) AdConfig.getInterstitialInterval() else 20
                // With the 20-second floor, an interval of 15 becomes 20, so the ad is allowed
                // once lastAdShownTime is at least 20,000 ms old; an interval of 30 needs 30,000
                // ms.
                val isMinTimeDone =
                    AdTimer.lastAdShownTime <= System.currentTimeMillis() - minTime * 1000

                if (isMinTimeDone) {
                    if (interstitialAd.isLoaded() && !AppOpenManager.getInstance().interstitialShowing) {
                        AdFactory.getInstance().showInterstitial(
                            requireContext(),
                            AdManager2.wallpaperInterstitial, GenerationLaunchListener(this), true
                        )
                        // Skips the direct launch below, so the screen is not opened twice.
                        return@setOnSafeClick
                    }
                }

            }
            // Reached when there is no interstitial, the interval has not passed, the ad is not
            // loaded, or another interstitial is showing.
            GenerationWallpaperActivity.start(requireActivity(), WallpaperModel())
        }
        // A detached fragment skips the native-ad setup.
        val currentActivity = activity ?: return
        if (AdManager2.nativeSplash?.config == null) {
            // Falls back to false when remote config is not ready or the read throws.
            val isNativeThemeEnabled = try {
                if (AdConfig.remoteConfigReady) {
                    AdConfig.remoteConfig.getBoolean("on_native_theme")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isNativeThemeEnabled && ConnectivityChecker.isConnected(
                    currentActivity)) {
                val key = AdsConsentManager::class.java.name
                // Makes sure prefs exists before the !! dereference below.
                if (PrefsHelper.prefs == null) {
                    PrefsHelper.init(PrefsHelper.appContext)
                }
                // An absent key reads as 2, so it loads the native ad just as a stored 1 or 2
                // does.
                var status = PrefsHelper.prefs!!.getInt(key, 2)
                if (status == 2 || status == 1) {
                    AdFactory.getInstance().loadNative(
                        currentActivity,
                        "ca-app-pub-0000000000000000/0000000000",
                        R.layout.layout_native_preset_live, NativeSplashCallback()
                    )
                    // Returns so the cached splash below is not also replayed.
                    return
                }

            }
            // Hands an already-held native splash to the registered listener.
            val nativeIntro = AdManager2.nativeSplash
            if (nativeIntro != null) {
                AdManager2.nativeListener?.onNativeAdLoaded(nativeIntro)
            }
        }
    }

    override fun loadLazyData() {
        categories.clear()
        // Stays empty when config is not ready or parsing fails, and then no strip or pager is
        // built.
        var themes = arrayListOf<WallpaperCategoryModel>()
        try {
            if (AdConfig.remoteConfigReady) {
                val gson = Gson()
                val json = AdConfig.remoteConfig.getString("ai_wallpaper_categories")
                val type = CategoryTypeToken().type
                themes = gson.fromJson<Any>(json, type) as ArrayList<WallpaperCategoryModel>
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        categories = themes as ArrayList<WallpaperCategoryModel>
        if (categories.isEmpty()) {
            return
        }
        // If the saved page differs, onPageSelected later moves this mark.
        categories[0].selected = true
        fenveLiaCategoryAdapter = CategoryAdapter { model, position ->
            println("PresetModel___K:" + Gson().toJson(model))
            Analytics.tracker.trackEvent("FenveLia_Category_${model.name.replace(" ", "_")}")
            // A tap clears every flag and marks the tapped item. The animated page change then
            // fires onPageSelected, which repeats the marking and saves the index.
            for (category in fenveLiaCategoryAdapter.items) {
                category.selected = false
            }
            model.selected = true
            fenveLiaCategoryAdapter.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(position, true)
        }
        fenveLiaCategoryAdapter.submitList(categories)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = fenveLiaCategoryAdapter
        }

        // Runs on the lifecycle's main-thread scope and is cancelled if the lifecycle is destroyed
        // first.
        lifecycleScope.launch {
            setupPager(categories)
        }
    }

    /**
     * Pages are built from the same list and in the same order as the strip, so page index and
     * strip index match.
     */
    private fun setupPager(lists: List<WallpaperCategoryModel>) {
        val fragments = ArrayList<FenveLiaFragment>()
        for (category in lists) {
            val wallpaperFragment = FenveLiaFragment.newInstance(category)
            fragments.add(wallpaperFragment)
        }
        if (pagerAdapter != null) {
            pagerAdapter=null
        }
        pagerAdapter = HomePagerAdapter(requireActivity())
        pagerAdapter?.addFragments(fragments)
        // Keeps every page alive; the count is at least 1 because empty lists return earlier.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.isUserInputEnabled = true
        // The pager does not restore its own state; the position comes from prefs instead.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (category in fenveLiaCategoryAdapter.items) {
                    category.selected = false
                }
                fenveLiaCategoryAdapter.items[position].selected = true
                fenveLiaCategoryAdapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(position)
                PrefsHelper.put("KEY_POS_MENU_AI_WALLPAPER", position, prefs)
            }
        })
        // Defaults to the first page when no index has been saved.
        val vpPos = prefs.getInt("KEY_POS_MENU_AI_WALLPAPER", 0)
        binding.viewPager.adapter = pagerAdapter
        // Called after the adapter is attached, because ViewPager2 ignores setCurrentItem when it
        // has no adapter.
        binding.viewPager.setCurrentItem(vpPos, false)
    }
}
