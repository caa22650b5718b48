/*
 * Sets up the onboarding preview. It configures the activity's GL surface view, creates the native
 * interface and orientation sensor, attaches a FluidRenderer, starts the native side at 300 by 200
 * with the current Config, and then launches ad loading on the main dispatcher. Each object is
 * stored on the activity before later steps read it back from there. The nested AdLoadCoroutine
 * requests the intro interstitial only when three things hold: the stored status is 1 or 2, the
 * device is connected, and AdManager2 holds no intro interstitial yet.
 */
package app.ui

import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingPreviewActivity
import android.app.ActivityManager
import app.ads.AdManager2
import app.ads.AdsConsentManager
import app.ads.IntroInterstitialCallback
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import app.tracking.PrefsHelper
import ads2.AdFactory
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import utils.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewSetupCoroutine(
    private val scope: CoroutineScope,
    private val activity: OnBoardingPreviewActivity
) {
    fun run() {
        // init surface view (gl enabled)
        val surfaceView = activity.binding.surfaceView
        // totalMem is in bytes, so dividing by 1048576 gives megabytes; for example, 4 GiB gives
        // 4096, which is above 3000.
        val memoryInfo = ActivityManager.MemoryInfo()
        (activity.getSystemService("activity") as ActivityManager).getMemoryInfo(memoryInfo)
        // keep the EGL context on pause only with more than 3000 MB of total memory
        surfaceView.setPreserveEGLContextOnPause(memoryInfo.totalMem / 1048576L > 3000L)
        activity.glSurfaceView = activity.binding.surfaceView
        // init app native interface class
        val nativeInterface = NativeInterface()
        activity.nativeInterface = nativeInterface
        nativeInterface.setAssetManager(activity.assets)
        activity.orientationSensor = OrientationSensor(activity.application, activity)

        // GLSurfaceView requires the client version to be set before setRenderer is called below.
        activity.glSurfaceView?.setEGLContextClientVersion(2) // setup GLES 2.0
        val glSurfaceView = activity.glSurfaceView
        val fluidRenderer = FluidRenderer(activity, null, activity.nativeInterface!!, activity.orientationSensor)
        activity.fluidRenderer = fluidRenderer
        // set app renderer to gl surface view
        glSurfaceView!!.setRenderer(fluidRenderer)
        val renderer = activity.fluidRenderer!!
        renderer.surfaceWidth = 300
        renderer.surfaceHeight = 200
        activity.nativeInterface?.onCreate(300, 200, false)
        activity.nativeInterface?.updateConfig(Config.Current)

        // Ad loading runs as a separate coroutine on the main dispatcher, after the render setup
        // above has finished.
        scope.launch(Dispatchers.Main) {
            AdLoadCoroutine(activity).run()
        }
    }

    class AdLoadCoroutine(private val activity: OnBoardingPreviewActivity) {

        fun run() {
            val key = AdsConsentManager::class.java.name
            // Loads the preferences when they are not yet initialized, before the status is read
            // from them.
            if (PrefsHelper.prefs == null) {
                PrefsHelper.init(PrefsHelper.appContext)
            }
            // A missing key defaults to 2, which passes the check below, so an interstitial can
            // load before any status is stored.
            val status = PrefsHelper.prefs.getInt(key, 2)
            if (status == 2 || status == 1) {
                if (NetworkChecker.isConnected(activity)) {
                    if (AdManager2.introInterstitial == null) AdFactory.getInstance()
                        .loadInterstitial(
                            activity,
                            "ca-app-pub-0000000000000000/0000000000",
                            IntroInterstitialCallback()
                        )
                }
            }

        }

    }
}
