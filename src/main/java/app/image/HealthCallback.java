/*
 * Receives the result of one API's health call and feeds it into that API's observable from
 * HealthSubscriber. Before a body is emitted, it is tagged with its API and that API's process
 * count is set from it, so ResponseHandler can compare APIs. A missing body completes the stream
 * with no value, and a failure emits an error. Either way the call's disposable is disposed and
 * taken out of ApiManager's shared group.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;
import aistudio.fluidwallpaper.livefluid.network.model.HealthResponse;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HealthCallback implements Callback<HealthResponse> {
    public final ApiManager manager;
    public final FenveLiaApi api;
    public final Emitter emitter;
    public final Disposable disposable;

    @Override
    public final void onFailure(Call<HealthResponse> call, Throwable t) {
        // The emitter is disposed once the stream has been cancelled. Checking first keeps the
        // error from going to RxJava's global error handler.
        if (emitter != null && !disposable.isDisposed() && !((ObservableEmitter) emitter).isDisposed()) {
            ((ObservableEmitter) emitter).onError(t);
        }
        cleanUp();
    }

    @Override
    public final void onResponse(Call<HealthResponse> call, Response<HealthResponse> response) {
            HealthResponse result = response.body();
            if (result != null) {
                System.out.println("DKMMMMM"+new Gson().toJson(result));
                result.fenveLiaApi = api;
                // Writing the count into the API object means manager.api later carries the count
                // it was chosen with.
                result.fenveLiaApi.setProcess(result.process);
                ((ObservableEmitter) emitter).onNext(result);
                ((ObservableEmitter) emitter).onComplete();
            } else {
                // An error status has no body: this API's health stream ends with no value.
                ((ObservableEmitter) emitter).onComplete();
            }

            cleanUp();
    }

	public HealthCallback(ApiManager manager, FenveLiaApi apiItem, ObservableEmitter emitter, Disposable createDisposable) {
        this.manager = manager;
        this.api = apiItem;
        this.emitter = emitter;
        this.disposable = createDisposable;
    }

    // Clean up
    // after a response and after a failure alike.
    private void cleanUp() {
        if (manager.disposables != null) {
            disposable.dispose();
            manager.disposables.remove(disposable);
        }
    }
}
