/*
 * Each wallpaper engine owns its own NativeInterface, orientation sensor and GL view. onCreate
 * loads the preset file into a Config, builds the view over the engine's surface, and then starts
 * the native side and applies the config. Visibility changes pause and resume the view. onDestroy
 * takes all of it down and announces this with a broadcast.
 */
package aistudio.fluidwallpaper.livefluid.service

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import app.fluid.PresetConfigLoader
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import java.io.File

/**
 * The live wallpaper: runs the preset the editor copied (copyConfigToLwp) through the fluid
 * engine, drawn by the same renderer as the app's screens onto the wallpaper's surface.
 */
class FluidWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = FluidEngine()

    inner class FluidEngine : Engine() {
        val nativeInterface = NativeInterface()
        private val orientationSensor = OrientationSensor(application, null)
        private var surfaceView: EngineSurfaceView? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            val config = Config()
            PresetConfigLoader.loadCustom(File(filesDir, CONFIG_FILE).path, config)
            nativeInterface.setAssetManager(assets)
            surfaceView = EngineSurfaceView().apply {
                // GLSurfaceView requires the GLES version to be chosen before setRenderer.
                setEGLContextClientVersion(2)
                setRenderer(FluidRenderer(null, null, nativeInterface, orientationSensor))
            }
            nativeInterface.onCreate(300, 200, true)
            nativeInterface.updateConfig(config)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                surfaceView?.onResume()
                // The native side is resumed together with the view; hiding pauses only the view.
                nativeInterface.onResume()
            } else {
                surfaceView?.onPause()
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // The view never has a window, so detach is called by hand. It stops the GL render
            // thread, which GLSurfaceView otherwise stops when leaving a window.
            surfaceView?.detach()
            (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(orientationSensor)
            // The sensor is both a sensor listener and an activity-lifecycle callback, so it is
            // removed from both.
            application.unregisterActivityLifecycleCallbacks(orientationSensor)
            nativeInterface.onDestroy()
            // Receivers registered for this action learn that the wallpaper engine has stopped.
            sendBroadcast(Intent("action_destroy_wallpaper_service"))
        }

        /**
         * A GL view that draws onto the wallpaper's surface instead of a window's.
         */
        inner class EngineSurfaceView : GLSurfaceView(this@FluidWallpaperService) {
            /**
             * Returning the engine's holder makes GLSurfaceView draw onto the wallpaper surface.
             */
            override fun getHolder(): SurfaceHolder = surfaceHolder

            fun detach() = onDetachedFromWindow()
        }
    }

    companion object {
        const val CONFIG_FILE = "lwp_config.txt"

        /** The system live-wallpaper picker, opened on this service. */
        fun pickerIntent(context: Context): Intent =
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(context, FluidWallpaperService::class.java)
            )
    }
}
