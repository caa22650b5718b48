package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel;
import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import apiclient.ApiClient;

import app.ads.AdConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
    public CompositeDisposable disposables = new CompositeDisposable();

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
            Observable apiObservable = Observable.create(new ModelListEmitter(apiList));
            // Errors are delayed, so one failing API does not end the others' health checks.
            Observable healthFlow = apiObservable.flatMap(new ApiFetchMapper(this), true);

            // Each health response goes to ResponseHandler, which keeps the API with the lowest
            // process count; errors are only printed.
            healthFlow.subscribe(new ResponseHandler(this),new FileDataParser(0));
        }
    }

    /**
     * Cancels the calls still in flight; the group stays usable for later calls.
     */
    public final void dispose() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Starts image generation and then polls the generation status
     */
    public final void generateImage(WallpaperModel wallpaperModel){
        if (api == null){
            // No health response has selected an API yet, so the first configured one is used.
            ArrayList<FenveLiaApi> apis = AdConfig.getWallpaperApis();
            if (!apis.isEmpty()) {
                api = apis.get(0);
            }
        }
        if (api == null) {
            // With no API configured there is nothing to call: the loading is closed once the
            // caller has set its listener.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onReady();
                }
            });
            return;
        }

        // Every field is sent as a text part of the same default content type; numbers are
        // converted to strings.
        RequestBody style = RequestBody.create(MultipartBody.FORM, wallpaperModel.getStyle());
        RequestBody prompt = RequestBody.create(MultipartBody.FORM, wallpaperModel.getPrompt());
        RequestBody model = RequestBody.create(MultipartBody.FORM, wallpaperModel.getModel());
        RequestBody npPromt = RequestBody.create(MultipartBody.FORM, wallpaperModel.getNPrompt());
        RequestBody sdver = RequestBody.create(MultipartBody.FORM, wallpaperModel.getSdVersion());
        RequestBody height = RequestBody.create(MultipartBody.FORM, String.valueOf(wallpaperModel.getHeight()));
        RequestBody width = RequestBody.create(MultipartBody.FORM, String.valueOf(wallpaperModel.getWidth()));

        Call<GenImageResponse> response = ApiClient.forBaseUrl(api.getUrl()).generate("Bearer "+api.getToken(),style, prompt, model,
                npPromt, sdver, width, height);

        response.enqueue(new Callback<GenImageResponse>() {
                               @Override
                               public final void onFailure(@NonNull Call<GenImageResponse> call, @NonNull Throwable t) {
                                   System.out.println("DKMMMMM"+t.getMessage());
                                   t.printStackTrace();
                                   if (listener != null) {
                                       listener.onReady();
                                   }
                               }

                               @Override
                               public final void onResponse(@NonNull Call<GenImageResponse> call, @NonNull Response<GenImageResponse> response) {
                                   GenImageResponse gi = response.body();
                                   System.out.println("DKMMMMM"+response.raw().code());


                                   // After submission succeeds, polls the status of the returned
                                   // image name; onFailure only logs and closes the loading, so no
                                   // polling starts. A failed poll closes the loading too.
                                   Observable.create(new ImageRequestEmitter(gi))
                                           .flatMap(new StatusChecker(ApiManager.this))
                                           .subscribe(new ResponseCallback(ApiManager.this), throwable -> {
                                               if (listener != null) {
                                                   listener.onReady();
                                               }
                                           });
                               }
                           }

        );
    }

}
