/*
 * Runs one API's health check when its observable is subscribed. It builds a Retrofit call to the
 * API's base URL with a bearer token and registers a disposable that can cancel the call in
 * ApiManager's shared group. It then enqueues the call with a HealthCallback that emits the
 * result. An API that is null or has an empty URL completes with no value, so it adds nothing to
 * the merged stream.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;
import aistudio.fluidwallpaper.livefluid.network.model.HealthResponse;

import apiclient.ApiClient;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Call;

/**
 * Individual health check subscriber for each API
 */
public final class HealthSubscriber implements ObservableOnSubscribe {
    public final ApiManager manager;
    public final FenveLiaApi api;

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        if (api != null && !api.getUrl().isEmpty()) {
            final Call<HealthResponse> call = ApiClient.forBaseUrl(api.getUrl())
                    .checkHealth("Bearer "+api.getToken());

            DeferredAction action = new DeferredAction(call,0);
            Disposable disposable = Disposable.fromRunnable(action);

            // The group is recreated when it is null, so the add below has a group to go into.
            if (manager.disposables == null){
                manager.disposables = new CompositeDisposable();
            }
            manager.disposables.add(disposable);
            // Enqueued only once its disposable is in the group, so a call that fails at once
            // still removes it.
            call.enqueue(new HealthCallback(manager, api, emitter, disposable));

        }else {
            emitter.onComplete();
        }
    }

    public HealthSubscriber(ApiManager manager, FenveLiaApi api) {
        this.manager = manager;
        this.api = api;
    }

}
