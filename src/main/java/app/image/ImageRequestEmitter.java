package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;
import aistudio.fluidwallpaper.livefluid.network.model.ImageRequest;

import operators.CreateStream;
import reactive.SubscribeAction;

public final class ImageRequestEmitter implements SubscribeAction {
    public final GenImageResponse response;

    @Override
    public final void subscribe(CreateStream.SourceEmitter emitter) {
            // Emits exactly one request, built from the image name of the generation response,
            // then completes; a null response throws when subscribed.
            ImageRequest request = new ImageRequest(response.imageName);
            emitter.onNext(request);
            emitter.onComplete();
    }

	public ImageRequestEmitter(GenImageResponse response) {
        this.response = response;
    }

}
