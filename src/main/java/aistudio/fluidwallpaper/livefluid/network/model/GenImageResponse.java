package aistudio.fluidwallpaper.livefluid.network.model;

/**
 * Answer of the AI server to a generation or a status request. code 0 means the image is done,
 * 2 that it is still being made; imageBase holds the finished image as Base64.
 */
public class GenImageResponse {
    public Integer code;
    public String imageName;
    public String imageUrl;
    public String imageBase;

    public Integer getCode() {
        return code;
    }
}
