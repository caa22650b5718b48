/*
 * Holds small helpers. b appends a class's string form to a prefix, c logs a message plus a number
 * as a warning under the given tag, and a returns the app's minimum SDK as text.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public final class g0_2 {

    public static String b(String str, Class<?> cls) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static void c(String str, int i, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string when no application info is available.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
}
