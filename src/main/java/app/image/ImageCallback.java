package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;

import com.google.gson.Gson;

import disposables.DisposableItem;
import disposables.RunnableDisposable;
import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import operators.CreateStream;
import reactive.Emitter;

public final class ImageCallback implements ApiCallback<GenImageResponse> {
    public final ApiManager manager;
    public final Emitter emitter;
    public final DisposableItem disposable;

    @Override
    public final void onFailure(ApiCall<GenImageResponse> call, Throwable t) {
        // The error is forwarded only while neither this call's disposable nor the emitter is
        // disposed.
        if (emitter != null && !disposable.isDisposed() && !((CreateStream.SourceEmitter) emitter).isDisposed()) {
            ((CreateStream.SourceEmitter) emitter).onError(t);
            System.out.println("checkProcessingStatus" + t.getMessage());
        }
    }

    @Override
    public final void onResponse(ApiCall<GenImageResponse> call, ApiResponse<GenImageResponse> response) {
            GenImageResponse wallpaperModel = response.body;

            // Code 0 means finished and emits the image. Code 2 raises RetryException, which is
            // retried after one second. Any other code, or a null body, fails the stream.
            if (wallpaperModel != null && wallpaperModel.getCode().intValue() == 0) {
                // Success - emit result and complete
                CreateStream.SourceEmitter sourceEmitter = (CreateStream.SourceEmitter) emitter;
                sourceEmitter.onNext(wallpaperModel);
                sourceEmitter.onComplete();
                System.out.println("CreationsManage:Create->" + new Gson().toJson(wallpaperModel));
                System.out.println("CreationsManage:Create->" + wallpaperModel.imageUrl);
                
            } else if (wallpaperModel != null && wallpaperModel.getCode().intValue() == 2) {
                // Trigger retry
                ((CreateStream.SourceEmitter) emitter).onError(new ApiManager.RetryException());
                
            } else {
                ((CreateStream.SourceEmitter) emitter).onError(new Throwable("API call failed"));
            }

            // Clean up
            if (manager.disposables != null) {
                // Cleanup runs for every outcome, including retries, because each retry enqueues a
                // new call with its own disposable.
                disposable.dispose();
                manager.disposables.remove(disposable);
            }

    }

	public ImageCallback(ApiManager manager, CreateStream.SourceEmitter emitter, RunnableDisposable createDisposable) {
        this.manager = manager;
        this.emitter = emitter;
        this.disposable = createDisposable;
    }
}
