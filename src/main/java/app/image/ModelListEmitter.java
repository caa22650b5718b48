/*
 * Emits each configured API in list order, then completes; this starts the health checks in
 * ApiManager.syncApis. An empty list completes at once with no items.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public final class ModelListEmitter implements ObservableOnSubscribe {
    public final Object models;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
            for (FenveLiaApi api : (List<FenveLiaApi>) models) {
                emitter.onNext(api);
            }
            emitter.onComplete();
    }

	public ModelListEmitter(Object models) {
        this.models = models;
    }

}
