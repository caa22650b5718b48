package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;
import aistudio.fluidwallpaper.livefluid.network.model.ImageRequest;

import apiclient.ApiClient;

import app.ads.AdConfig;

import disposables.DisposableGroup;
import disposables.RunnableDisposable;
import http.ApiCall;
import operators.CreateStream;
import reactive.SubscribeAction;

public final class ImageStatusSubscriber implements SubscribeAction {
    public final Object manager;
    public final Object request;

    @Override
    public final void subscribe(final CreateStream.SourceEmitter emitter) {
        ApiManager manager = (ApiManager) this.manager;
        ImageRequest request = (ImageRequest) this.request;

        if (manager.api == null){
            AdConfig.getWallpaperApis();
        }

        ApiCall<GenImageResponse> call = ApiClient.forBaseUrl(manager.api.getUrl())
                .checkStatus("Bearer "+manager.api.getToken(),request.imageName);

        // Kind 0 makes disposing the group cancel this status call if it has not run yet.
        CleanupTask action = new CleanupTask(call,0);
        RunnableDisposable disposable = new RunnableDisposable(action);
        call.enqueue(new ImageCallback(manager, emitter, disposable));


        // The group is created on demand because the field can be null.
        if (manager.disposables == null){
            manager.disposables = new DisposableGroup();
        }
        manager.disposables.add(disposable);


    }

    public ImageStatusSubscriber(Object manager, Object obj) {
        this.manager = manager;
        this.request = obj;
    }
}
