/*
 * Maps each ImageRequest from ImageRequestEmitter to the observable that polls its status. The
 * network call is subscribed on the io scheduler and results are delivered on the Android main
 * thread. Errors from a poll go through retryWhen to RetryHandler, which decides whether the check
 * is subscribed again; each new subscription sends a fresh status call.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.ImageRequest;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retry.RetryHandler;

public final class StatusChecker implements Function {
    public final Object context;

    @Override
    public final Object apply(Object o) {
            ApiManager manager = (ApiManager) this.context;
            ImageRequest request = (ImageRequest) o;
            System.out.println("checkProcessingStatus" + new Gson().toJson(request));
            ImageStatusSubscriber subscriber = new ImageStatusSubscriber(manager, request);
            Observable observed = Observable.create(subscriber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            RetryHandler retryHandler = new RetryHandler();
            return observed.retryWhen(retryHandler);
    }

	public StatusChecker(Object context) {
        this.context = context;
    }
}
