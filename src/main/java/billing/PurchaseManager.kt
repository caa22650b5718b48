/*
 * Keeps one Play Billing client per process, and it connects when first created. After setup
 * succeeds, it checks owned subscriptions and caches the details of both plan ids. isPurchased
 * becomes true when a purchase in the PURCHASED state includes one of those ids. That purchase
 * comes either from queryPurchases or from onPurchasesUpdated after subscribe launches a flow.
 * subscribe needs the details cache filled first. If it is not, subscribe reports an error through
 * purchaseListener.
 */
package billing

import aistudio.fluidwallpaper.livefluid.app.GlobalApp
import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The premium subscription, through Google Play Billing: whether the user has paid, and the plans'
 * prices. Until Play has answered, the user counts as not paid.
 */
class PurchaseManager private constructor() : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Only billing results change this value. queryPurchases can also set it back to false when no
     * paid purchase is returned.
     */
    var isPurchased: Boolean = false
        private set

    /**
     * Keyed by product id and filled asynchronously after setup. Until then, getPriceSub returns
     * "" and subscribe reports that the product is not available.
     */
    val productDetailsMap: MutableMap<String, ProductDetails> = HashMap()

    var purchaseListener: PurchaseListener? = null

    /**
     * The premium screen waiting for a purchase result, if any.
     */
    var listener: Any? = null

    /**
     * Built on the application context, so the single instance does not hold any activity.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(GlobalApp.getInstance()).setListener(this).enablePendingPurchases().build()

    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // When setup fails, no purchases or details are queried, so isPurchased stays false and
        // the cache stays empty.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        queryPurchases()
        val products = SUBSCRIPTIONS.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { _, details -> details.forEach { productDetailsMap[it.productId] = it } }
    }

    override fun onBillingServiceDisconnected() {}

    fun queryPurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The value is set only on OK, and any other code keeps the previous value. For
                // example, if the only purchase belongs to some other product, the value becomes
                // false.
                isPurchased = purchases.any(::isPaid)
            }
        }
    }

    /**
     * Pending purchases, or purchases of other products, do not count as paid.
     */
    private fun isPaid(purchase: Purchase) = purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            purchase.products.any { it in SUBSCRIPTIONS }

    /**
     * The price of a plan after any free trial, as Play formats it; empty until Play has answered.
     */
    fun getPriceSub(productId: String): String? {
        // The pricing phases come from the last offer, and a missing offer or product makes the
        // result "". For example, phases [trial, full price] return the formatted full price.
        val phases = productDetailsMap[productId]?.subscriptionOfferDetails?.lastOrNull()
            ?.pricingPhases?.pricingPhaseList ?: return ""
        return phases.lastOrNull()?.formattedPrice ?: ""
    }

    fun subscribe(activity: Activity, productId: String) {
        val details = productDetailsMap[productId]
        if (details == null) {
            purchaseListener?.displayErrorMessage("$productId is not available")
            return
        }
        // With no offer details, an empty token is passed to the flow.
        val offerToken = details.subscriptionOfferDetails?.lastOrNull()?.offerToken ?: ""
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            .setOfferToken(offerToken).build()
        billingClient.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
        )
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // A null list is treated as empty. Each paid purchase sets the flag and calls
            // onProductPurchased once, so two paid purchases produce two calls.
            BillingClient.BillingResponseCode.OK -> purchases.orEmpty().filter(::isPaid).forEach {
                isPurchased = true
                purchaseListener?.onProductPurchased(it.orderId, it.originalJson)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> purchaseListener?.onUserCancelBilling()
            else -> purchaseListener?.displayErrorMessage(billingResult.debugMessage)
        }
    }

    companion object {
        const val SUBS_WEEKLY = "aistudio.fluidwallpaper.weekly"
        const val SUBS_YEARLY = "aistudio.fluidwallpaper.yearlyfreetrial"
        private val SUBSCRIPTIONS = listOf(SUBS_WEEKLY, SUBS_YEARLY)

        @Volatile
        private var instance: PurchaseManager? = null

        @JvmStatic
        fun getInstance(): PurchaseManager = instance ?: synchronized(this) {
            instance ?: PurchaseManager().also { instance = it }
        }
    }
}
