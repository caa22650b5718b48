package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;
import aistudio.fluidwallpaper.livefluid.network.model.HealthResponse;

import apiclient.ApiClient;
import disposables.DisposableGroup;
import disposables.RunnableDisposable;
import http.ApiCall;
import operators.CreateStream;
import reactive.SubscribeAction;

/**
 * Individual health check subscriber for each API
 */
public final class HealthSubscriber implements SubscribeAction {
    public final ApiManager manager;
    public final FenveLiaApi api;

    @Override
    public final void subscribe(final CreateStream.SourceEmitter emitter) {
        // A null API or one with an empty URL completes with no value, so flatMap simply skips it.
        if (api != null && !api.getUrl().isEmpty()) {
            final ApiCall<HealthResponse> call = ApiClient.forBaseUrl(api.getUrl())
                    .checkHealth("Bearer "+api.getToken());

            // Kind 0 makes disposing the group cancel this call if it has not run yet.
            DeferredAction action = new DeferredAction(call,0);
            RunnableDisposable disposable = new RunnableDisposable(action);
            call.enqueue(new HealthCallback(manager, api, emitter, disposable));

            // The group is created on demand because the field can be null.
            if (manager.disposables == null){
                manager.disposables = new DisposableGroup();
            }
            manager.disposables.add(disposable);

        }else {
            emitter.onComplete();
        }
    }

    public HealthSubscriber(ApiManager manager, FenveLiaApi api) {
        this.manager = manager;
        this.api = api;
    }

}
