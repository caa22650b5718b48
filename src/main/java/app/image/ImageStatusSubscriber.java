package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;
import aistudio.fluidwallpaper.livefluid.network.model.ImageRequest;

import adformat.AdFormat;

import apiclient.ApiClient;

import app.ads.AdConfig;
import app.ads.AdTimer;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import disposables.DisposableGroup;
import disposables.RunnableDisposable;
import http.ApiCall;
import operators.CreateStream;
import reactive.SubscribeAction;

public final class ImageStatusSubscriber implements SubscribeAction, OnPaidEventListener {
    /**
     * Fields are Object because the same class also serves as a paid-event listener holding
     * different types.
     */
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

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AppOpenManager.b callback = (AppOpenManager.b) this.manager;
        AppOpenAd ad = (AppOpenAd) this.request;
        // Reports ad revenue with the application context, ad unit id and mediation adapter name
        // under the app-open format.
        AdTimer.logPaidEvent(callback.this$0.h.getApplicationContext(), adValue, ad.getAdUnitId(),
                ad.getResponseInfo().getMediationAdapterClassName(), AdFormat.APP_OPEN);
    }
}
