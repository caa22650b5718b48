package ads2

/**
 * The reward a rewarded ad granted.
 */
class RewardItem(val amount: Int, val type: String)
