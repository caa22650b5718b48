/*
 * Builds the main home screen: it wires the four toolbar items to listener objects, starts the
 * pager setup in a coroutine, and preloads ads unless the user has purchased. setupViews also
 * records the onboarding and language flags. When the screen is opened after a wallpaper is set,
 * it chooses between the in-app review flow and a success dialog. onResume repeats the purchase
 * check and requests whichever interstitial is still missing. setupListeners sends the add-theme,
 * custom and premium buttons to other screens and passes this screen's class name as the source.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.custom_themes.CustomThemesActivity
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.AdsConsentManager
import app.ads.LanguageInterstitialCallback
import app.ads.WallpaperInterstitialCallback
import app.image.ApiManager
import app.base.BaseActivity
import app.tracking.Analytics
import app.tracking.PrefsHelper
import app.databinding.HomeBinding2
import app.home.menu.ClearTextClickListener
import app.home.menu.HomeAdapterInitCoroutine
import app.home.menu.HomeFenveLiaMenuClickListener
import app.home.menu.HomeFluidMenuClickListener
import app.home.menu.HomePagerAdapter
import app.home.menu.MultiTargetClickListener
import kotlinx.coroutines.launch
import utils.NetworkChecker
import app.dialog.showInAppReviewFlow
import utils.ViewUtils
import ads2.AdFactory
import billing.PurchaseManager
import com.facebook.shimmer.ShimmerFrameLayout

class HomeActivity : BaseActivity<HomeBinding2>() {

    var pagerAdapter: HomePagerAdapter? = null

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Measures the current text and builds a horizontal gradient exactly that wide. The positions
     * array is null, so the four colour stops are spaced evenly at 0, 1/3, 2/3 and 1. For a 120 px
     * wide label the stops fall at x = 0, 40, 80 and 120. An unselected label gets four white
     * stops, so it draws as plain white. CLAMP paints anything past the measured width in the last
     * stop colour.
     */
    fun TextViewApp.applyTextGradient(isSelected: Boolean) {
        val textView = this
        val text = textView.text.toString()
        val paint = textView.paint
        val textWidth = paint.measureText(text)
        println("updateTextBottom" + textWidth)
        val gradient = LinearGradient(
            0f,
            0f,
            textWidth,
            0f,
            arrayOf<Int>(
                if (isSelected) Color.parseColor("#FA9703") else Color.parseColor("#FFFFFF"),
                if (isSelected) Color.parseColor("#ECD821") else Color.parseColor("#FFFFFF"),
                if (isSelected) Color.parseColor("#F48F0F") else Color.parseColor("#FFFFFF"),
                if (isSelected) Color.parseColor("#F89408") else Color.parseColor("#FFFFFF")
            ).toIntArray(),
            null,
            Shader.TileMode.CLAMP
        )

        // The shader stays on the view's paint until it is replaced, so call this again whenever
        // the text or the selection changes.
        textView.paint.setShader(gradient)
        textView.invalidate()
        textView.requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs every time the window is attached, not only on the first launch.
        ApiManager.getInstance().syncApis()
    }

    /**
     * Only the first matching branch runs. A purchase hides the bottom area and loads nothing. If
     * the ad type contains "reward_inter" but a rewarded interstitial is already cached, that
     * condition is false, so control falls through to the wallpaper interstitial branch.
     */
    override fun onResume() {
        super.onResume()
        if (PurchaseManager.getInstance().isPurchased) {
            binding.layoutBottom.visibility = View.GONE
        } else if (AdConfig.getAdType().contains("reward_inter") && AdManager2.rewardedInterstitial == null) {
            AdManager2.loadRewardedInterstitial(this)
        } else if (AdManager2.wallpaperInterstitial == null) {
            val consentKey = AdsConsentManager::class.java.name
            // The prefs must exist before the non-null assertion on the next read, otherwise that
            // read throws.
            if (PrefsHelper.prefs == null) {
                PrefsHelper.init(PrefsHelper.appContext)
            }
            // A stored state of 1 or 2 allows requesting the interstitial
            val consentState = PrefsHelper.prefs!!.getInt(consentKey, 2)

            // When the device is offline nothing is requested, and the next onResume tries again.
            if ((consentState == 2 || consentState == 1) && NetworkChecker.isConnected(this) && AdManager2.wallpaperInterstitial == null) {
                AdFactory.getInstance().loadInterstitial(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    WallpaperInterstitialCallback()
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun setupViews() {
        binding.toolbar.itemMagicFluid.setOnClickListener(HomeFluidMenuClickListener(this))
        binding.toolbar.itemFenveLia.setOnClickListener(HomeFenveLiaMenuClickListener(this))
        binding.toolbar.itemYourCustom.setOnClickListener(MultiTargetClickListener(this, 0))
        binding.toolbar.itemSetting.setOnClickListener(ClearTextClickListener(this, 0))

        // This runs on lifecycleScope, so the work is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch { HomeAdapterInitCoroutine(this@HomeActivity).run() }

        Analytics.AnalyticsTracker.logEvent("Home_visited")
        // Both flags are written on every visit to this screen.
        PrefsHelper.put("KEY_SELECT_LANGUAGE", true, prefs)
        PrefsHelper.put("KEY_FIRST_ON_BOARDING", true, prefs)
        val bundle = intent.extras
        // The dialog logic below runs only when the launching intent carries this extra set to
        // true.
        if (bundle != null && bundle.getBoolean("KEY_SET_WALLPAPER_SUCCESS", false)) {
            // Once either rating flag is set, the success dialog is shown. Otherwise, if rating is
            // enabled, the review flow is shown and IS_FIRST_RATED is set, so every later success
            // shows the dialog instead. If rating is disabled, the dialog is shown directly.
            if (PrefsHelper.getFlag("IS_RATED") || PrefsHelper.getFlag("IS_FIRST_RATED")) {
                showSuccessDialog()
            } else if (AdConfig.isRateEnabled()) {
                ViewUtils.showInAppReviewFlow(this)
                PrefsHelper.setFlag("IS_FIRST_RATED")
            } else {
                showSuccessDialog()
            }
        }
        val shimmer: ShimmerFrameLayout? =
            this.findViewById<ShimmerFrameLayout>(R.id.shimmer_native_small)

        // Ads are preloaded in a coroutine, and the purchase state is read inside it.
        lifecycleScope.launch {
            val purchased = PurchaseManager.getInstance().isPurchased
            val activity = this@HomeActivity
            if (!purchased && AdManager2.isAdEnabled) {
                // A language interstitial is requested only when the device is online and no
                // language interstitial is cached.
                if (AdManager2.isAdEnabled && NetworkChecker.isConnected(activity) && AdManager2.languageInterstitial == null) {
                    AdFactory.getInstance().loadInterstitial(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        LanguageInterstitialCallback()
                    )
                }
                AdManager2.loadNativeWallpaper(
                    activity,
                    if (AdConfig.nativeLayoutType() == 2) R.layout.layout_native_small_250dp
                    else R.layout.layout_native_small_50dp
                )
                // The loading native ad is skipped when the optional-ad setting is disabled.
                if (!AdConfig.isOptionalAdDisabled()) {
                    AdManager2.loadNativeLoading(activity)
                }
                AdManager2.loadNativeHome(activity)
                AdManager2.loadNativeTheme(activity)
            } else {
                // Purchased users, or users with ads disabled, get the bottom ad area hidden.
                activity.binding.layoutBottom.visibility = View.GONE
            }
        }
    }

    override fun setupListeners() {
        val btnAddTheme: AppCompatImageView = binding.btnAddTheme
        // This button and textCustom below log the same event and open the same screen with the
        // same flag and extra.
        ViewUtils.setOnViewClick(btnAddTheme) { view: View? ->
            Analytics.AnalyticsTracker.logEvent("Home_Click_Custom_button")
            val activity: Activity = this
            val intent = Intent(this, CustomThemesActivity::class.java)
            intent.flags = 268435456
            // The extra carries this activity's simple class name, so the opened screen can tell
            // where it came from.
            intent.putExtra(
                "key_tracking_screen_from",
                activity.javaClass.simpleName
            )
            activity.startActivity(intent)
        }
        val textCustom: AppCompatImageView = binding.textCustom
        ViewUtils.setOnViewClick(textCustom) { view: View? ->
            Analytics.AnalyticsTracker.logEvent("Home_Click_Custom_button")
            val activity: Activity = this
            val intent = Intent(this, CustomThemesActivity::class.java)
            intent.flags = 268435456
            intent.putExtra(
                "key_tracking_screen_from",
                activity.javaClass.simpleName
            )
            activity.startActivity(intent)
        }
        val btnPremium: LinearLayout = binding.btnPremium
        ViewUtils.setOnViewClick(btnPremium) { it: View? ->
            Analytics.AnalyticsTracker.logEvent("Home_Click_Premium_button")
            val activity: Activity = this
            val intent = Intent(this, PremiumActivity::class.java)
            // Unlike the custom-theme buttons, the premium intent sets no flags.
            intent.putExtra(
                "key_tracking_screen_from",
                activity.javaClass.simpleName
            )
            activity.startActivity(intent)
        }
    }

}
