package ads2

import admodel.RewardedHolder

/**
 * Joins a rewarded ad's holder to the screen listening to it.
 */
class AdmobRewardedAdapter(val listener: AdListener2, val holder: RewardedHolder)
