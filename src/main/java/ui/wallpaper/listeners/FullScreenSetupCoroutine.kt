/*
 * Builds the preview's fluid engine, keeping the EGL context only on devices with enough memory.
 * It wires a NativeInterface, OrientationSensor and FluidRenderer to the activity's GL surface,
 * then pushes the current config in. The order matters because the renderer needs the interface
 * and sensor, and the config calls need the engine created.
 */
package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity
import android.app.ActivityManager
import android.content.Context
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import utils.ViewUtils

class FullScreenSetupCoroutine(private val activity: FluidPreviewActivity<*>) {

    fun run() {
        val f = activity
        val memoryInfo = ActivityManager.MemoryInfo()
        (f.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        // Total memory in MiB: a device reporting 4096 MiB keeps the context on pause, while one
        // reporting 2861 MiB does not.
        val preserveContext = (memoryInfo.totalMem / 1048576L) > 3000
        f.fluidSurface.setPreserveEGLContextOnPause(preserveContext)
        f.glSurfaceView = f.fluidSurface
        ViewUtils.show(f.fluidSurface)

        f.nativeInterface = NativeInterface()
        f.nativeInterface?.setAssetManager(f.assets)
        f.orientationSensor = OrientationSensor(f.application, f)

        // GLSurfaceView requires the client version to be set before setRenderer.
        f.glSurfaceView?.setEGLContextClientVersion(2)
        f.fluidRenderer = FluidRenderer(f, null, f.nativeInterface!!, f.orientationSensor!!)
        f.glSurfaceView!!.setRenderer(f.fluidRenderer)

        val renderer = f.fluidRenderer!!
        renderer.surfaceWidth = 300
        renderer.surfaceHeight = 200

        f.nativeInterface?.onCreate(300, 200, false)
        // With no preset extra the screen shows a random fluid, made now that the engine exists.
        if (!f.intent.hasExtra("KEY_PRESET_MODEL")) f.nativeInterface?.randomizeConfig(Config.Current)
        f.nativeInterface?.updateConfig(Config.Current)
    }
}
