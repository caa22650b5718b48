/*
 * Load progress of one ad slot: loading, then loaded or failed.
 */
package admodel

enum class AdState {
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAILED
}
