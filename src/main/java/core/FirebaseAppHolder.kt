package core

import aistudio.fluidwallpaper.livefluid.app.GlobalApp
import android.content.Context

/** The process's default Firebase app, over the application's context. */
class FirebaseAppHolder private constructor(val context: Context) {
    /** The default app is never deleted, so there is nothing to refuse. */
    fun checkState() {}

    companion object {
        private val default by lazy { FirebaseAppHolder(GlobalApp.getInstance()) }

        @JvmStatic
        fun getInstance() = default
    }
}
