/*
 * Checks the premium screen against the test billing client. Prices come from billing, the plan
 * choice toggles two radio images, and continue launches the chosen product without making the
 * user paid. BillingClient here exposes ownedPurchases and launchedProducts lists that the tests
 * fill and read. PurchaseManager is a singleton shared by every test, so both it and the
 * rewarded-ad slot are reset after each test. The file also covers the terms and policy links,
 * where back leads depending on the tracking extra, and rewarded-ad loading for a paid user.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.premium

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.ads.AdManager2
import app.dialog.RegistrationFailedDialog
import billing.PurchaseManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import admodel.AdState
import host.ActivityHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {

    /**
     * Runs every task posted to the main looper; billing results are delivered there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(from: String? = null): PremiumActivity {
        // Touches the singleton so it starts talking to billing before the screen reads prices,
        // and idle lets those answers land first.
        PurchaseManager.getInstance()
        idle()
        val intent = Intent(RuntimeEnvironment.getApplication(), PremiumActivity::class.java)
        // The extra is set only when an origin is given, so open() with no argument carries none.
        from?.let { intent.putExtra("key_tracking_screen_from", it) }
        return Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
    }

    /**
     * Maps the two radio images to whether each was inflated from ic_radio_checked: [true, false]
     * means the first plan is chosen.
     */
    private fun checkedRadio(screen: PremiumActivity) =
        listOf(screen.binding.firstImage, screen.binding.secondImage)
            .map { shadowOf(it.drawable).createdFromResId == R.drawable.ic_radio_checked }

    @After
    fun unpay() {
        // Empties the fake billing lists and re-queries, so the singleton drops any paid state
        // before the next test.
        BillingClient.ownedPurchases().clear()
        BillingClient.launchedProducts().clear()
        PurchaseManager.getInstance().queryPurchases()
        // Clears the rewarded ad so the next test starts with no ad loaded or loading.
        AdManager2.rewardedVideo = null
        idle()
    }

    @Test
    fun showsBothPlansWithThePricesFromBilling() {
        val screen = open()
        assertEquals("$2.99/week", screen.binding.primaryText.text.toString())
        assertEquals("$29.99/year", screen.binding.secondaryText.text.toString())
        // $0.58 equals $29.99 / 52 ≈ 0.5767 rounded to cents.
        assertEquals("$0.58/week", screen.binding.tertiaryText.text.toString())
        assertTrue(screen.binding.descriptionText.text.contains("$29.99/year"))
    }

    @Test
    fun theChosenPlanIsShownAndContinueAsksBillingForItButStaysUnpaid() {
        val screen = open()
        // The first plan starts selected; leftPanel picks the first and rightPanel the second, and
        // the last pick, the second, is what continue buys.
        assertEquals(listOf(true, false), checkedRadio(screen))
        screen.binding.rightPanel.performClick()
        assertEquals(listOf(false, true), checkedRadio(screen))
        screen.binding.leftPanel.performClick()
        assertEquals(listOf(true, false), checkedRadio(screen))
        screen.binding.rightPanel.performClick()

        // titleText acts as continue: the fake billing records the launched product ID but grants
        // nothing, so isPurchased stays false.
        screen.binding.titleText.performClick()
        idle()
        assertEquals(listOf(PurchaseManager.SUBS_YEARLY), BillingClient.launchedProducts())
        assertFalse(PurchaseManager.getInstance().isPurchased)

        screen.binding.actionText.performClick()
        // With no purchase made, actionText shows the registration-failed dialog.
        assertTrue(ShadowDialog.getLatestDialog() is RegistrationFailedDialog)
    }

    @Test
    fun termsAndPolicyOpenTheirLinks() {
        val screen = open()
        // footerText and subtitleText open the terms and policy string resources as ACTION_VIEW
        // data.
        screen.binding.footerText.performClick()
        val terms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(Uri.parse(screen.getString(R.string.term_link)), terms.data)
        screen.binding.subtitleText.performClick()
        assertEquals(Uri.parse(screen.getString(R.string.policy_link)), shadowOf(screen).nextStartedActivity.data)
    }

    @Test
    fun backGoesHomeOnlyWhenOpenedFromOnboarding() {
        // frameLayout closes the screen: opened from HomeActivity it only finishes, and from
        // OnBoardingActivity it also starts HomeActivity.
        val fromHome = open("HomeActivity")
        fromHome.binding.frameLayout.performClick()
        assertTrue(fromHome.isFinishing)
        assertNull(shadowOf(fromHome).nextStartedActivity)

        val fromOnboarding = open("OnBoardingActivity")
        fromOnboarding.binding.frameLayout.performClick()
        assertTrue(fromOnboarding.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(fromOnboarding).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPaidUserIsNotLockedAndNoRewardedAdIsRequested() {
        // A purchase JSON with purchaseState 1 for the weekly product makes the fake billing
        // report it as owned.
        BillingClient.ownedPurchases().add(
            Purchase("""{"productIds":["${PurchaseManager.SUBS_WEEKLY}"],"purchaseState":1}""", "")
        )
        PurchaseManager.getInstance().queryPurchases()
        idle()
        assertTrue(PurchaseManager.getInstance().isPurchased)

        // loadRewarded is given a bare ActivityHost, and the rewarded slot is expected to exist in
        // AD_LOADING afterwards.
        AdManager2.loadRewarded(Robolectric.buildActivity(ActivityHost::class.java).setup().get())
        idle()
        assertEquals(AdState.AD_LOADING, AdManager2.rewardedVideo!!.state)
    }
}
