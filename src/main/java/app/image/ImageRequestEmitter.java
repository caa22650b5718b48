/*
 * Emits a single ImageRequest that names the image from a generation response, then completes;
 * StatusChecker maps it to the status poll. A null response throws here, and Observable.create
 * delivers that as the stream's error.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;
import aistudio.fluidwallpaper.livefluid.network.model.ImageRequest;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ImageRequestEmitter implements ObservableOnSubscribe {
    public final GenImageResponse response;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
            ImageRequest request = new ImageRequest(response.imageName);
            emitter.onNext(request);
            emitter.onComplete();
    }

	public ImageRequestEmitter(GenImageResponse response) {
        this.response = response;
    }

}
