/*
 * Listener that ApiManager notifies; it calls onReady when generation cannot start, when its
 * request fails, or when polling fails.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;

public interface ImageEmitter {
    void onImageReceived(GenImageResponse generatedImage);
    void onReady();
}
