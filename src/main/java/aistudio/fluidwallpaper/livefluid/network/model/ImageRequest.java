package aistudio.fluidwallpaper.livefluid.network.model;

/**
 * Names a submitted generation whose status is polled.
 */
public class ImageRequest {
    public String imageName;

    public ImageRequest(String imageName) {
        this.imageName = imageName;
    }
}
