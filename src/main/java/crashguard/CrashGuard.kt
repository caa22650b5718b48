package crashguard

import android.util.Log
import java.util.Collections

/** Turns a class's work off for the rest of the process once it has crashed. */
object CrashGuard {
    private val disabled = Collections.synchronizedSet(HashSet<Class<*>>())

    @JvmStatic
    fun isDisabled(cls: Class<*>) = cls in disabled

    @JvmStatic
    fun handle(cls: Class<*>, error: Throwable) {
        disabled.add(cls)
        Log.w("CrashGuard", "${cls.simpleName} is off after a crash", error)
    }
}
