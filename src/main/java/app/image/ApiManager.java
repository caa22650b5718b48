package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel;
import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;

import androidx.annotation.NonNull;

import apiclient.ApiClient;

import app.ads.AdConfig;

import disposables.DisposableGroup;
import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import httpbody.ContentType;
import httpbody.RequestPart;
import observers.CallbackObserver;
import operators.CreateStream;
import reactive.EventStream;

import java.util.ArrayList;

/**
 * Process-wide holder of the selected API, in-flight calls and the last generated image.
 */
public final class ApiManager {
    // ========== SINGLETON PATTERN ==========

    public static volatile ApiManager instance;
    public static ApiManager getInstance() {
        // Double-checked locking; volatile makes other threads see a fully constructed instance.
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }
    /**
     * Stays null until a health response selects an API.
     */
    public FenveLiaApi api;
    public GenImageResponse lastImage;
    /**
     * Holds one disposable per in-flight call; each callback removes its own entry when done.
     */
    public DisposableGroup disposables = new DisposableGroup();

    public ImageEmitter listener;

    /**
     * Signals a status of code 2, which RetryMapper turns into a one-second delayed retry instead
     * of a failure.
     */
    public static final class RetryException extends Exception {
        public RetryException() {
            super("Retry condition met");
            System.out.println("RetryExceptionRetry condition met");
        }
    }

    /**
     * Fetches the API list from config and tests the health of each API
     */
    public final void syncApis() {
        ArrayList apiList = AdConfig.getWallpaperApis();
        // Runs only when config lists APIs and none is selected yet, so calls after a selection do
        // nothing.
        if (!apiList.isEmpty() && api == null) {
            EventStream apiObservable = new CreateStream<>(new ModelListEmitter(apiList));
            EventStream healthFlow = apiObservable.flatMap(new ApiFetchMapper(this));

            // Each health response goes to ResponseHandler, which keeps the API with the lowest
            // process count; errors are only printed.
            healthFlow.subscribe(new CallbackObserver<>(new ResponseHandler(this),new FileDataParser(0)));
        }
    }

    /**
     * Starts image generation and then polls the generation status
     */
    public final void generateImage(WallpaperModel wallpaperModel){
        if (api == null){
            AdConfig.getWallpaperApis();
        }

        // Every field is sent as a text part of the same default content type; numbers are
        // converted to strings.
        RequestPart style = RequestPart.create(ContentType.Factory.defaultType(), wallpaperModel.getStyle());
        RequestPart prompt = RequestPart.create(ContentType.Factory.defaultType(), wallpaperModel.getPrompt());
        RequestPart model = RequestPart.create(ContentType.Factory.defaultType(), wallpaperModel.getModel());
        RequestPart npPromt = RequestPart.create(ContentType.Factory.defaultType(), wallpaperModel.getNPrompt());
        RequestPart sdver = RequestPart.create(ContentType.Factory.defaultType(), wallpaperModel.getSdVersion());
        RequestPart height = RequestPart.create(ContentType.Factory.defaultType(), String.valueOf(wallpaperModel.getHeight()));
        RequestPart width = RequestPart.create(ContentType.Factory.defaultType(), String.valueOf(wallpaperModel.getWidth()));

        ApiCall<GenImageResponse> response = ApiClient.forBaseUrl(api.getUrl()).generate("Bearer "+api.getToken(),style, prompt, model,
                npPromt, sdver, width, height);

        response.enqueue(new ApiCallback<GenImageResponse>() {
                               @Override
                               public final void onFailure(@NonNull ApiCall<GenImageResponse> call, @NonNull Throwable t) {
                                   System.out.println("DKMMMMM"+t.getMessage());
                                   t.printStackTrace();

                               }

                               @Override
                               public final void onResponse(@NonNull ApiCall<GenImageResponse> call, @NonNull ApiResponse<GenImageResponse> response) {
                                   GenImageResponse gi = response.body;
                                   System.out.println("DKMMMMM"+response.raw.status);


                                   // After submission succeeds, polls the status of the returned
                                   // image name; onFailure only logs, so no polling starts.
                                   new CreateStream<>(new ImageRequestEmitter(gi))
                                           .flatMap(new StatusChecker(ApiManager.this))
                                           .subscribe(new CallbackObserver<>(new ResponseCallback(ApiManager.this), new com.appsflyer.internal.b_2(ApiManager.this)));
                               }
                           }

        );
    }

}
