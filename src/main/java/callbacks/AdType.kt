/*
 * Four ad formats as enum constants, with ordinals 0 to 3 in declaration order.
 */
package callbacks

enum class AdType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    REWARDED
}
