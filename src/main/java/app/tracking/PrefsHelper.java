package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsHelper {
    public static SharedPreferences prefs;
    public static Context appContext;

    /**
     * Getters initialise lazily from appContext, so an earlier init must have stored a usable
     * context.
     */
    public static boolean getFlag(String key) {
        if (prefs == null) {
            init(appContext);
        }
        return prefs.getBoolean(key, false);
    }

    /**
     * Returns 0 when the key was never stored.
     */
    public static long getAiWallLimitOnDay() {
        if (prefs == null) {
            init(appContext);
        }
        return prefs.getLong("KEY_AI_WALL_LIMIT_ON_DAY", 0);
    }


    /**
     * The first context fixes prefs; later calls only replace appContext.
     */
    public static void init(Context context) {
        appContext = context;
        if (prefs == null) prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Only ever stores true. apply writes to disk asynchronously.
     */
    public static void setFlag(String key) {
        if (prefs == null) {
            init(appContext);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, true);
        editor.apply();
    }
}
