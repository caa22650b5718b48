/*
 * Checks that the subscription turns ads off. Unpaid, the banner loads with its shimmer visible
 * and an interstitial is shown once. After a yearly purchase is registered and queried, the banner
 * stays empty with the shimmer gone and the interstitial is not shown. In both cases the caller's
 * next action still runs exactly once. unpay clears owned purchases and queries again, so the
 * PurchaseManager singleton does not carry the paid state into the next test.
 */
package billing

import admodel.InterstitialAd2
import ads2.AdFactory
import ads2.AdListener2
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads.AdManager2
import app.ads.InterstitialCooldownTest.FilledInterstitial
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.facebook.shimmer.ShimmerFrameLayout
import host.ActivityHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    /**
     * A bare activity that holds layout_banner, so the banner container and shimmer views exist
     * for the ad calls.
     */
    class BannerScreen : ActivityHost() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.layout_banner)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after getInstance so that work posted to the main looper has run before reading
     * purchase state.
     */
    private fun billing(): PurchaseManager = PurchaseManager.getInstance().also { idle() }

    private fun pay() {
        // purchaseState 1 is the billing library's "purchased" state for the yearly product. The
        // query afterwards makes PurchaseManager pick it up.
        BillingClient.ownedPurchases().add(
            Purchase("""{"productIds":["${PurchaseManager.SUBS_YEARLY}"],"purchaseState":1}""", "")
        )
        billing().queryPurchases()
        idle()
    }

    @After
    fun unpay() {
        BillingClient.ownedPurchases().clear()
        PurchaseManager.getInstance().queryPurchases()
        idle()
    }

    /**
     * Returns how often the ad itself was shown. onNextAction must fire once whether or not the ad
     * appears, so the flow never stalls.
     */
    private fun showsInterstitialAndMovesOn(screen: Activity): Int {
        val ad = FilledInterstitial()
        var movedOn = 0
        AdFactory.getInstance().showInterstitial(screen, InterstitialAd2(ad), object : AdListener2() {
            override fun onNextAction() {
                movedOn++
            }
        }, true)
        idle()
        assertEquals(1, movedOn)
        return ad.shows
    }

    @Test
    fun anUnpaidUserIsShownAdsWithPricesToPayFor() {
        assertFalse(billing().isPurchased)
        assertEquals("$2.99", billing().getPriceSub(PurchaseManager.SUBS_WEEKLY))

        val screen = Robolectric.buildActivity(BannerScreen::class.java).setup().get()
        val banner = screen.findViewById<FrameLayout>(R.id.banner_container)!!
        AdManager2.loadBanner(screen, "banner", banner, false)
        // Unpaid, one ad view is added to the container.
        assertEquals(1, banner.childCount)
        assertEquals(View.VISIBLE, screen.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)!!.visibility)
        assertEquals(1, showsInterstitialAndMovesOn(screen))
    }

    @Test
    fun aPaidUserSeesNoAds() {
        pay()
        assertTrue(billing().isPurchased)

        val screen = Robolectric.buildActivity(BannerScreen::class.java).setup().get()
        val banner = screen.findViewById<FrameLayout>(R.id.banner_container)!!
        AdManager2.loadBanner(screen, "banner", banner, false)
        // Paid, nothing is added and the shimmer is hidden.
        assertEquals(0, banner.childCount)
        assertEquals(View.GONE, screen.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)!!.visibility)
        assertEquals(0, showsInterstitialAndMovesOn(screen))
    }
}
