package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;
import aistudio.fluidwallpaper.livefluid.network.model.HealthResponse;

import com.google.gson.Gson;

import disposables.DisposableItem;
import disposables.RunnableDisposable;
import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import operators.CreateStream;
import reactive.Emitter;

public final class HealthCallback implements ApiCallback<HealthResponse> {
    public final ApiManager manager;
    public final FenveLiaApi api;
    public final Emitter emitter;
    public final DisposableItem disposable;

    @Override
    public final void onFailure(ApiCall<HealthResponse> call, Throwable t) {
        // The error is forwarded only while neither this call's disposable nor the emitter is
        // disposed, so nothing is emitted after cancellation.
        if (emitter != null && !disposable.isDisposed() && !((CreateStream.SourceEmitter) emitter).isDisposed()) {
            ((CreateStream.SourceEmitter) emitter).onError(t);
        }
    }

    @Override
    public final void onResponse(ApiCall<HealthResponse> call, ApiResponse<HealthResponse> response) {
            HealthResponse result = response.body;
            if (result != null) {
                System.out.println("DKMMMMM"+new Gson().toJson(result));
                // Tags the response with the API it came from and copies the reported process
                // count onto it, so ResponseHandler can compare APIs.
                result.fenveLiaApi = api;
                result.fenveLiaApi.setProcess(result.process);
                ((CreateStream.SourceEmitter) emitter).onNext(result);
                ((CreateStream.SourceEmitter) emitter).onComplete();
            }

            // Clean up
            if (manager.disposables != null) {
                // Disposing and removing keeps the group from growing with each call; cancelling
                // an executed call does nothing.
                disposable.dispose();
                manager.disposables.remove(disposable);
            }
    }

	public HealthCallback(ApiManager manager, FenveLiaApi apiItem, CreateStream.SourceEmitter emitter, RunnableDisposable createDisposable) {
        this.manager = manager;
        this.api = apiItem;
        this.emitter = emitter;
        this.disposable = createDisposable;
    }

}
