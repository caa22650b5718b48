/*
 * Keeps the Application in a static field for getInstance and readies PrefsHelper as the process
 * starts. Calling getInstance before onCreate throws.
 */
package aistudio.fluidwallpaper.livefluid.app

import android.app.Application
import app.tracking.PrefsHelper

class GlobalApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        PrefsHelper.init(this)
    }

    companion object {
        private lateinit var instance: GlobalApp

        @JvmStatic
        fun getInstance(): GlobalApp = instance
    }
}
