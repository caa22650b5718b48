package app.ads;

import android.content.SharedPreferences;
import android.database.Cursor;

import ads.admob.AdManager;

import encoding.Encoding;

import events.DroppedEvent;

import persistence.EventStore;

import app.tracking.PrefsHelper;

/**
 * This class has two roles, and target is cast to the type each role needs. A target of the other
 * type fails with ClassCastException.
 */
public final class ConsentResultHandler implements AdsConsentManager.ConsentCallback, EventStore.Function {
    public final Object target;

    public ConsentResultHandler(Object obj) {
        this.target = obj;
    }

    public final void saveConsent(boolean granted) {
        ConsentResultCallback consentResultCallback = (ConsentResultCallback) target;

        AdManager.getInstance().consentGiven = granted;

        consentResultCallback.onResult(granted);

        String name = AdsConsentManager.class.getName();

        // Preferences are initialized lazily from the stored app context.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.init(PrefsHelper.appContext);
        }
        SharedPreferences.Editor edit = PrefsHelper.prefs.edit();
        // Stored as 1 or 0 under the AdsConsentManager class name.
        edit.putInt(name, granted ? 1 : 0);
        edit.apply();
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.ENCODING;
        eventStore.getClass();
        // Each row is recorded as dropped for being too old, using the int in column 0 and the
        // text in column 1.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordDroppedEvent(i, DroppedEvent.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }
}
