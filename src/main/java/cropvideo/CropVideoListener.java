package cropvideo;

/**
 * What CropVideoView tells its user about the player: ready, failed, played to the end.
 */
public interface CropVideoListener {
    void onPrepared();

    void onError(Exception exception);

    void onCompletion();
}
