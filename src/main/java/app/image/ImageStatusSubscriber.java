/*
 * Runs one status check for an image when subscribed, against whichever API manager.api holds at
 * that moment. It builds the Retrofit call with that API's bearer token and the image name, and
 * puts a disposable that can cancel it into ApiManager's shared group. It then enqueues the call
 * with an ImageCallback that ends the stream. Each resubscription from the retry in StatusChecker
 * runs this again and so makes a new call.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;
import aistudio.fluidwallpaper.livefluid.network.model.ImageRequest;

import apiclient.ApiClient;

import app.ads.AdConfig;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Call;

public final class ImageStatusSubscriber implements ObservableOnSubscribe {
    public final Object manager;
    public final Object request;

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        ApiManager manager = (ApiManager) this.manager;
        ImageRequest request = (ImageRequest) this.request;

        if (manager.api == null){
            AdConfig.getWallpaperApis();
        }

        Call<GenImageResponse> call = ApiClient.forBaseUrl(manager.api.getUrl())
                .checkStatus("Bearer "+manager.api.getToken(),request.imageName);

        CleanupTask action = new CleanupTask(call,0);
        Disposable disposable = Disposable.fromRunnable(action);


        if (manager.disposables == null){
            manager.disposables = new CompositeDisposable();
        }
        manager.disposables.add(disposable);
        // Enqueued only once its disposable is in the group, so a call that fails at once still
        // removes it.
        call.enqueue(new ImageCallback(manager, emitter, disposable));


    }

    public ImageStatusSubscriber(Object manager, Object obj) {
        this.manager = manager;
        this.request = obj;
    }
}
