/*
 * A video lifecycle callback that handles only video end, deferring to the base implementation.
 */
package ads2

import com.google.android.gms.ads.VideoController

class VideoEndListener: VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
