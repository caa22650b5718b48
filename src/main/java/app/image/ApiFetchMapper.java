/*
 * Turns each API entry from the config stream into its own health-check observable, which the
 * flatMap in ApiManager.syncApis merges. The check is subscribed on the io scheduler and its
 * result is delivered on the Android main thread, where ResponseHandler updates the shared
 * manager.api.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ApiFetchMapper implements Function {
    public final ApiManager manager;

    @Override
    public final Object apply(Object o) {
            FenveLiaApi apiItem = (FenveLiaApi) o;
            
            // Create health check observable for this API
            HealthSubscriber subscriber = new HealthSubscriber(manager, apiItem);
            Observable source = Observable.create(subscriber);
            return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

	public ApiFetchMapper(ApiManager manager) {
        this.manager = manager;
    }

}
