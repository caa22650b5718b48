/*
 * Handles one status-check response for an image being generated and turns it into the outcome of
 * the observable that ImageStatusSubscriber created. A body with code 0 is emitted and the stream
 * completes. Code 2 fails with RetryException, which the retry step in StatusChecker can use to
 * poll again. Any other code, or no body, fails with a plain error. Network failures become errors
 * too, and every path removes the call's disposable from ApiManager's group.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ImageCallback implements Callback<GenImageResponse> {
    public final ApiManager manager;
    public final Emitter emitter;
    public final Disposable disposable;

    @Override
    public final void onFailure(Call<GenImageResponse> call, Throwable t) {
        // Guarded because a cancelled stream has a disposed emitter, and an error sent there would
        // reach RxJava's global error handler instead.
        if (emitter != null && !disposable.isDisposed() && !((ObservableEmitter) emitter).isDisposed()) {
            ((ObservableEmitter) emitter).onError(t);
            System.out.println("checkProcessingStatus" + t.getMessage());
        }
        cleanUp();
    }

    @Override
    public final void onResponse(Call<GenImageResponse> call, Response<GenImageResponse> response) {
            GenImageResponse wallpaperModel = response.body();

            // Example: a body with code 1 fails both checks and lands in the final branch, as does
            // an error status that has no body.
            if (wallpaperModel != null && wallpaperModel.getCode().intValue() == 0) {
                // Success - emit result and complete
                ObservableEmitter sourceEmitter = (ObservableEmitter) emitter;
                sourceEmitter.onNext(wallpaperModel);
                sourceEmitter.onComplete();
                System.out.println("CreationsManage:Create->" + new Gson().toJson(wallpaperModel));
                System.out.println("CreationsManage:Create->" + wallpaperModel.imageUrl);
                
            } else if (wallpaperModel != null && wallpaperModel.getCode().intValue() == 2) {
                // Trigger retry
                ((ObservableEmitter) emitter).onError(new ApiManager.RetryException());
                
            } else {
                ((ObservableEmitter) emitter).onError(new Throwable("API call failed"));
            }

            cleanUp();

    }

	public ImageCallback(ApiManager manager, ObservableEmitter emitter, Disposable createDisposable) {
        this.manager = manager;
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
