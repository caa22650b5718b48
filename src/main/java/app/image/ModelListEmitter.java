package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;

import operators.CreateStream;
import reactive.SubscribeAction;

import java.util.List;

public final class ModelListEmitter implements SubscribeAction {
    public final Object models;

    @Override
    public final void subscribe(CreateStream.SourceEmitter emitter) {
            // Emits each API in list order, then completes; a payload that is not a list fails
            // with ClassCastException.
            for (FenveLiaApi api : (List<FenveLiaApi>) models) {
                emitter.onNext(api);
            }
            emitter.onComplete();
    }

	public ModelListEmitter(Object models) {
        this.models = models;
    }

}
