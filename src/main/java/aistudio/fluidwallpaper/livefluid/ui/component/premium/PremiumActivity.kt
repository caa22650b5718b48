/*
 * Shows a subscription paywall offering a weekly plan and a yearly free-trial plan. setupViews
 * sizes the root layout and fills the price texts from the PurchaseManager singleton. It also
 * works out a per-week equivalent of the yearly price and puts an empty purchase listener on that
 * shared manager. setupListeners gives each panel and text its click handler, and
 * updateSelectedPlan keeps selectedPlan and the two panels' selected look in step. navigateHome
 * opens the home screen and raises a counter in the "data" preferences.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.premium

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import billing.PurchaseManager
import android.content.Intent
import android.content.res.Resources
import app.base.BaseActivity
import billing.PurchaseListener
import com.android.billingclient.api.ProductDetails
import app.databinding.ItemDetailBinding
import app.dialog.DialogDismissClickListener
import app.dialog.PolicyClickListener
import app.dialog.PremiumOrDeleteClickListener
import app.dialog.TermsClickListener
import java.text.DecimalFormat
import java.util.logging.Logger
import listener.ContinueClickListener
import logging.AppLogger
import screens.ActionClickListener
import screens.ClickHandler

open class PremiumActivity : BaseActivity<ItemDetailBinding>() {
    @JvmField
    var screenFrom: String? = null
    @JvmField
    var selectedPlan: String? = "aistudio.fluidwallpaper.weekly"

    init {
        Logger.getLogger(PremiumActivity::class.java.getName())
    }


    /**
     * Sends this class's simple name as the tracking source, then raises "counts" by one; getInt
     * falls back to 1, so the first call stores 2. commit writes synchronously before returning.
     */
    fun navigateHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
        startActivity(intent)
        val sharePrefUtils = getSharedPreferences("data", MODE_PRIVATE)
        val editSharePrefUtils = sharePrefUtils.edit()
        editSharePrefUtils.putInt("counts", sharePrefUtils.getInt("counts", 1) + 1)
        editSharePrefUtils.commit()
    }


    final override fun getLayoutId(): Int {
        return R.layout.activity_premium
    }

    final override fun setupViews() {
        screenFrom = intent.getStringExtra("key_tracking_screen_from")

        // Uses the system display metrics rather than the activity window; a 2000 px tall screen
        // gives a 900 px root layout.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val desiredHeight = (screenHeight * 0.45).toInt()
        binding!!.rootLayout.layoutParams.height = desiredHeight
        binding!!.rootLayout.requestLayout()

        binding!!.primaryText.text = PurchaseManager.getInstance().getPriceSub("aistudio.fluidwallpaper.weekly") + "/" + getString(R.string.week)

        binding!!.secondaryText.text =
            PurchaseManager.getInstance().getPriceSub("aistudio.fluidwallpaper.yearlyfreetrial") + "/" + getString(
                R.string.year
            )
        // The free_trial_desc template gets the yearly price first and the weekly price second,
        // each with its unit suffix.
        binding!!.descriptionText.text = String.format(
            getString(R.string.free_trial_desc),
            PurchaseManager.getInstance()
                .getPriceSub("aistudio.fluidwallpaper.yearlyfreetrial") + "/" + getString(R.string.year),
            PurchaseManager.getInstance()
                .getPriceSub("aistudio.fluidwallpaper.weekly") + "/" + getString(R.string.week)
        )
        val yearlyDetails =
            PurchaseManager.getInstance().productDetailsMap["aistudio.fluidwallpaper.yearlyfreetrial"] as ProductDetails?
        // Price of the last pricing phase of the last offer, in micros
        val priceYearFreeTrial: Double = if (yearlyDetails == null) {
            0.0
        } else {
            // Needs the yearly product to carry subscription offers; the last offer and its last
            // phase are read as the recurring price.
            val offerDetails = yearlyDetails.subscriptionOfferDetails!!
            val pricingPhaseList = offerDetails[offerDetails.size - 1].pricingPhases.pricingPhaseList
            pricingPhaseList[pricingPhaseList.size - 1].priceAmountMicros.toDouble()
        }
        // With no product details the price is 0.0, so tertiaryText keeps whatever the layout gave
        // it.
        if (priceYearFreeTrial > 0) {
            AppLogger.instance.debug("priceYear: $priceYearFreeTrial")
            // Strip digits and separators so only the currency symbol is left
            val s =
                PurchaseManager.getInstance().getPriceSub("aistudio.fluidwallpaper.yearlyfreetrial")!!
                    .replace("0", "")
                    .replace("1", "").replace("2", "").replace("3", "")
                    .replace("4", "").replace("5", "").replace("6", "")
                    .replace("7", "").replace("8", "").replace("9", "")
                    .replace(",", "").replace(".", "")
            val sPrice: String
            // Turns micros into currency units and spreads them over 52 weeks: 52,000,000 micros
            // gives 1.0, printed as "1".
            val price = priceYearFreeTrial / 1000000.0 / 52
            // Above 1,000,000,000 micros (1000 units) decimals are dropped: 1,300,000,000 micros
            // gives 25 and prints "25", while 60,000,000 gives 1.1538… and prints "1.15".
            val format = if (priceYearFreeTrial > 1000000000) {
                DecimalFormat("#")
            } else {
                DecimalFormat("#.##")
            }
            sPrice = format.format(price)
            // s is the currency text left after stripping, so the label reads as symbol, weekly
            // amount, "/" and the week string.
            binding!!.tertiaryText.text =
                s + sPrice + "/" + getString(R.string.week)
        }
        // An empty listener replaces whatever purchase listener PurchaseManager held before, leaving
        // only its default callbacks.
        val purchaseListener: PurchaseListener = object : PurchaseListener {}
        PurchaseManager.getInstance().purchaseListener = purchaseListener

        AppLogger.instance.info("AppPurchase.getInstance().getPriceSub(SUBS_ID): " + PurchaseManager.getInstance().getPriceSub("aistudio.fluidwallpaper.weekly"))
    }

    /**
     * Every view gets its own listener object built with this activity; going by
     * updateSelectedPlan, rightPanel stands for the yearly plan and leftPanel for the weekly one.
     */
    final override fun setupListeners() {
        binding!!.frameLayout.setOnClickListener(ClickHandler(this, 1))
        binding!!.actionText.setOnClickListener(ActionClickListener(this, 1))
        binding!!.titleText.setOnClickListener(ContinueClickListener(this))
        binding!!.rightPanel.setOnClickListener(PremiumOrDeleteClickListener(this, 1))
        binding!!.leftPanel.setOnClickListener(DialogDismissClickListener(this, 1))
        binding!!.footerText.setOnClickListener(TermsClickListener(this, 1))
        binding!!.subtitleText.setOnClickListener(PolicyClickListener(this, 1))
    }

    /**
     * The "yearly" test runs first, so an id holding both words selects yearly; an id holding
     * neither is still stored but leaves both panels unchanged.
     */
    fun updateSelectedPlan(config: String) {
        selectedPlan = config

        // selectedPlan was just set from a non-null argument, so the !! cannot fail here.
        if (selectedPlan!!.contains("yearly")) {
            binding!!.rightPanel.setBackground(getDrawable(R.drawable.bg_premium_item_selected))
            binding!!.secondImage.setImageResource(R.drawable.ic_radio_checked)
            binding!!.leftPanel.setBackground(getDrawable(R.drawable.bg_premium_item))
            binding!!.firstImage.setImageResource(R.drawable.ic_radio)
        } else if (selectedPlan!!.contains("weekly")) {
            binding!!.leftPanel.setBackground(getDrawable(R.drawable.bg_premium_item_selected))
            binding!!.firstImage.setImageResource(R.drawable.ic_radio_checked)
            binding!!.rightPanel.setBackground(getDrawable(R.drawable.bg_premium_item))
            binding!!.secondImage.setImageResource(R.drawable.ic_radio)
        }
    }

    final override fun onResume() {
        super.onResume()
    }

    /**
     * Held by PurchaseManager.listener while this screen waits for a purchase result.
     */
    class AdsListener(@JvmField val activity: PremiumActivity)

    companion object {
        const val DEFAULT_PLAN_INDEX: Int = 0
    }
}
