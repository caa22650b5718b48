package ads2

import admodel.InterstitialAd2
import admodel.NativeAd

/**
 * What a screen hears about one ad. The screens know each event under several names; the default
 * of each name hands on to the next name of the same event, so exactly the one a listener
 * overrides is called. AdFactory calls the first name of an event.
 */
open class AdListener2 {

    open fun onInterstitialLoaded(interstitial: InterstitialAd2?) {}

    open fun onNativeLoaded(nativeLoaded: NativeAd) {}

    // A load that failed.
    open fun onAdFailedToLoad() = startGenerationFromMenu()

    open fun startGenerationFromMenu() = onAdFailed()

    open fun onAdFailed() {}

    // A show that failed or had no ad to show.
    open fun onAdFailedToShowFullScreenContent() = onAdFailedToShow()

    open fun onAdFailedToShow() = onFailed()

    open fun onFailed() = startGenerationFromTab()

    open fun startGenerationFromTab() = onAdFailed()

    // The ad is on screen.
    open fun onAdShowed() = onAdShown()

    open fun onAdShown() = onShown()

    open fun onShown() = onAdOpened()

    open fun onAdOpened() = onAdStart()

    open fun onAdStart() {}

    // The ad was closed.
    open fun onAdClosed() = onAdDismissed()

    open fun onAdDismissed() = onDismissed()

    open fun onDismissed() = startGenerationNow()

    open fun startGenerationNow() = onAdEnd()

    open fun onAdEnd() {}

    // The user earned the reward.
    open fun onUserEarnedReward(rewardItem: RewardItem) = onRewardEarned(rewardItem)

    open fun onRewardEarned(rewardItem: RewardItem) = onRewarded()

    open fun onRewarded() {}

    // After the ad has closed or failed to show, whichever came: the screen moves on.
    open fun onNextAction() {}
}
