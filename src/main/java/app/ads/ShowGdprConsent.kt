/*
 * Runs a ConsentRequestTask for the activity and listener on the UI thread.
 */
package app.ads

import host.ActivityHost

fun showGdprConsent(activity: ActivityHost, listener: ConsentResultCallback) {
    activity.runOnUiThread(ConsentRequestTask(activity, listener))
}
