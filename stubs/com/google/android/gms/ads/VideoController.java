// Stand-in for Google Mobile Ads' VideoController.
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        // Always false, unlike the SDK with video ads.
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
