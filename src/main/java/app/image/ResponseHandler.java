package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;
import aistudio.fluidwallpaper.livefluid.network.model.HealthResponse;

import android.database.Cursor;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import eventstore.EventStore;
import events.EventLog;
import functions.ValueConsumer;
import supplier.ValueSupplier;

/**
 * One object serves three roles; what target must be depends on which interface method is called.
 */
public final class ResponseHandler implements ValueConsumer, ValueSupplier, EventStore.Transform {
    public final Object target;

    public ResponseHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        ApiManager manager = (ApiManager) this.target;
        HealthResponse response = (HealthResponse) o;
        System.out.println("DKMMMMM_healthResponse" + new Gson().toJson(response));
        // The first response seeds the selection, so there is always an API to compare against.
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

    @Override
    public final Object apply(Object o) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) o;
        // Column 0 is read as the count and column 1 as the text; every row is recorded as dropped
        // after reaching the retry limit.
        while (cursor.moveToNext()) {
            int number = cursor.getInt(0);
            String text = cursor.getString(1);
            store.recordDropped(number, EventLog.DropReason.MAX_RETRIES_REACHED, text);
        }
        return null;
    }

    @Override
    public final Object get() {
        return ((ViewConfiguration) this.target).getScaledMinimumFlingVelocity();
    }
}
