/*
 * Builds the home screen: a four-page theme pager with matching tabs, interstitial ad loading,
 * rating and success dialogs, and navigation buttons. setupViews builds the pager through
 * initAdapter and stores first-run flags. It then picks a dialog if a wallpaper was just set.
 * Finally it either asks non-buyers for GDPR consent or hides the banner and rebuilds the pager
 * for buyers. onResume runs on every return and loads whichever interstitial is missing, unless
 * the user has purchased. setupListeners wires three buttons, each logging an event and passing
 * this class's simple name as the source screen.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.themes

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.custom_themes.CustomThemesActivity
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import aistudio.fluidwallpaper.livefluid.ui.component.setting.SettingActivity
import ads2.AdFactory
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.AdsConsentManager
import app.ads.WallpaperInterstitialCallback
import app.ads.showGdprConsent
import app.base.BaseActivity
import billing.PurchaseManager
import app.databinding.MainLayoutBinding
import app.listener.ThemesConsentCallback
import app.tabs.TabConfigStrategy
import app.tabs.ThemesSelectedCallback
import app.tracking.Analytics
import app.tracking.ItemType
import app.tracking.PrefsHelper
import utils.NetworkChecker
import app.dialog.showRateDialog
import utils.ViewUtils
import utils.ViewUtils.setSafeClickListener
import adapter.ThemePagerAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class ThemesActivity : BaseActivity<MainLayoutBinding>() {

    /**
     * Replaced by a new adapter on every initAdapter call, so it always points at the pager's
     * current adapter.
     */
    private var pagerAdapter: ThemePagerAdapter? = null
    private var isAdLoading = false
    /**
     * Null until setupViews looks it up by id.
     */
    private var shimmerLayout: ShimmerFrameLayout? = null

    private fun initAdapter() {
        // The order of this list fixes tab positions: 0 custom, 1 trending, 2 new, 3 hot; titles
        // and DEFAULT_TAB depend on it.
        lifecycleScope.launch {
            val fragments = listOf(
                ThemesFragment.Companion.Factory.create(ItemType.CUSTOM),
                ThemesFragment.Companion.Factory.create(ItemType.TRENDING),
                ThemesFragment.Companion.Factory.create(ItemType.NEW),
                ThemesFragment.Companion.Factory.create(ItemType.HOT)
            )


            pagerAdapter?.let { pagerAdapter = null }
            pagerAdapter = ThemePagerAdapter(this@ThemesActivity).apply {
                this.fragments.addAll(fragments)
            }
            binding.viewPager.apply {
                // Set to the page count (4), so every page stays alive once created and switching
                // tabs does not rebuild fragments.
                offscreenPageLimit = fragments.size
                isUserInputEnabled = true
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }
                })
                // The adapter must be set before TabLayoutMediator.attach below, which throws if
                // the pager has no adapter.
                adapter = pagerAdapter
            }
            // Titles are matched to pages by position, so they must follow the fragment order
            // above.
            val tabTitles = listOf(
                getString(R.string.txt_customize),
                getString(R.string.txt_trending),
                getString(R.string.txt_new),
                getString(R.string.txt_hot)
            )

            val icon = listOf(
                getDrawable(R.drawable.ic_custom_selected),
                getDrawable(R.drawable.ic_custom_selected),
                getDrawable(R.drawable.ic_custom_selected),
                getDrawable(R.drawable.ic_custom_selected),
            )
            TabLayoutMediator(binding.tabMain,binding.viewPager,TabConfigStrategy(tabTitles)).attach()


            // Mặc định chọn tab Trending (index 1)
            binding.viewPager.setCurrentItem(DEFAULT_TAB, false)
        }
    }

    companion object {
        /**
         * Index into the fragment list; changing that order means updating this value.
         */
        private const val DEFAULT_TAB = 1 // Trending tab
    }

    override fun onResume() {
        super.onResume()
        // Only one branch runs per resume. Purchase wins first, then the rewarded interstitial
        // when the ad type contains "reward_inter", then the wallpaper interstitial.
        if (PurchaseManager.getInstance().isPurchased) {
            binding.llBanner.visibility = View.GONE
        } else if (AdConfig.getAdType().contains("reward_inter") &&
            AdManager2.rewardedInterstitial == null
        ) {
            AdManager2.loadRewardedInterstitial(this)
        } else if (AdManager2.wallpaperInterstitial == null) {
            // With no stored value the default 2 is returned, so a fresh install loads ads just as
            // status 2 or 1 does; any other status skips loading.
            val statusConsent = PrefsHelper.getInt(
                AdsConsentManager::class.java.getName(),
                2
            );
            if (statusConsent == 2 || statusConsent == 1) {
                // takeIf yields null when offline, so nothing is requested.
                NetworkChecker.isNetworkAvailable(this).takeIf { it }?.let {
                    if (AdManager2.wallpaperInterstitial == null)
                        AdFactory.getInstance().loadInterstitial(
                            this,
                            "ca-app-pub-0000000000000000/0000000000",
                            WallpaperInterstitialCallback()
                        )
                }
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_themes

    override fun setupViews() {
        initAdapter()
        Analytics.tracker.logEvent("Home_visited")
        // Both flags are written as true on every visit to this screen.
        PrefsHelper.put("KEY_SELECT_LANGUAGE", true, this.prefs)
        PrefsHelper.put("KEY_FIRST_ON_BOARDING", true, this.prefs)

        // A missing extras bundle or a missing key both give false.
        val isSetWallpaperSuccess = intent.extras?.getBoolean(
            "KEY_SET_WALLPAPER_SUCCESS",
            false
        ) ?: false
        // Example: on the first success with rating enabled, the rate dialog shows and
        // IS_FIRST_RATED is set, so the next success falls through to the success dialog below.
        if (isSetWallpaperSuccess == true && !PrefsHelper.getFlag("IS_RATED") && !PrefsHelper.getFlag(
                "IS_FIRST_RATED"
            )
        ) {
            if (AdConfig.isRateEnabled()) {
                ViewUtils.showRateDialog(this)
                PrefsHelper.setFlag("IS_FIRST_RATED")
            } else {
                showSuccessDialog()
            }
        } else if (isSetWallpaperSuccess == true) {
            showSuccessDialog()
        }
        shimmerLayout = findViewById(R.id.shimmer_native_small)
        binding.tabMain.addOnTabSelectedListener(ThemesSelectedCallback())

        // For buyers, initAdapter runs a second time here, replacing the adapter built at the top
        // of setupViews.
        lifecycleScope.launch {
            if (!PurchaseManager.getInstance().isPurchased) {
                showGdprConsent(
                    this@ThemesActivity,
                    ThemesConsentCallback(this@ThemesActivity)
                )

            } else {
                binding.llBanner.visibility = View.GONE
                initAdapter()
            }
        }
    }

    override fun setupListeners() {
        // Carries the source screen name as an extra for tracking on the next screen.
        binding.btnSettings.setSafeClickListener {
            Analytics.tracker.logEvent("Home_Click_Setting_button")
            startActivity(
                Intent(
                    this@ThemesActivity,
                    SettingActivity::class.java
                ).also { it.putExtra(
                    "key_tracking_screen_from",
                    this@ThemesActivity::class.java.simpleName
                ) }
            )
        }
        binding.textCustom.setSafeClickListener {
            Analytics.tracker.logEvent("Home_Click_Custom_button")
            startActivity(
                Intent(
                    this@ThemesActivity,
                    CustomThemesActivity::class.java
                ).also {
                    // Assigning flags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK
                    // alone.
                    it.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    it.putExtra(
                        "key_tracking_screen_from",
                        this@ThemesActivity::class.java.simpleName
                    )
                }
            )
        }

        // Logs the click before opening the premium screen, passing the same source-screen extra
        // as the other buttons.
        binding.btnPremium.setSafeClickListener {
            Analytics.tracker.logEvent("Home_Click_Premium_button")
            startActivity(Intent(this, PremiumActivity::class.java).also {
                it.putExtra(
                    "key_tracking_screen_from",
                    this@ThemesActivity::class.java.simpleName
                )
            })
        }

    }

}
