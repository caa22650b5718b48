/*
 * Picks the API that generation will use from health responses arriving on the main thread. The
 * first response sets manager.api, and later ones replace it only when they report a lower process
 * count.
 */
package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;
import aistudio.fluidwallpaper.livefluid.network.model.HealthResponse;

import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResponseHandler implements Consumer {
    public final Object target;

    public ResponseHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        ApiManager manager = (ApiManager) this.target;
        HealthResponse response = (HealthResponse) o;
        System.out.println("DKMMMMM_healthResponse" + new Gson().toJson(response));
        if (manager.api == null) {
            manager.api = response.fenveLiaApi;
        }
        FenveLiaApi current = manager.api;
        // Switch to the reported API when it has a lower process count
        if (current != null && current.getProcess() > response.process.intValue()) {
            manager.api = response.fenveLiaApi;
        }
        System.out.println("DKMMMMM_fenveLiaApi" + new Gson().toJson(manager.api));
    }
}
