package cropvideo;

/**
 * How CropVideoView fits the video into itself.
 */
public enum ScaleType {
    CENTER_CROP
}
