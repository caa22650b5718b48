package app.ads

import x0.d_2

/**
 * The consent request runs on the UI thread, so callers may be on any thread.
 */
fun loadNativeAdCoroutine(activity: d_2, listener: ConsentResultCallback) {
    activity.runOnUiThread(ConsentRequestTask(activity, listener))
}
