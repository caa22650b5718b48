package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsHelper {
    public static SharedPreferences prefs;
    public static Context appContext;
    public static final int CONSENT_DEFAULT = 2;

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
     * GlobalApp calls this once per process. Each call binds prefs to the given context's store,
     * so a new Application (a new process, or each Robolectric test) never reads an old store.
     */
    public static void init(Context context) {
        appContext = context;
        if (context != null) prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The int settings the code reads are consent states (1 or 2 allow ads, 0 refuses); a key
     * never stored reads as 2, "allowed".
     */
    public static int getInt(String key) {
        return getInt(key, CONSENT_DEFAULT);
    }

    public static int getInt(String key, int defaultValue) {
        if (prefs == null) {
            init(appContext);
        }
        return prefs.getInt(key, defaultValue);
    }

    /**
     * Stores value under key in target and applies: Boolean, Int, Long and Float keep their type,
     * null removes the key, anything else is stored as its string.
     */
    public static void put(String key, Object value, SharedPreferences target) {
        SharedPreferences.Editor editor = target.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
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
