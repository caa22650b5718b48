package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView
import android.media.MediaPlayer
import android.opengl.GLSurfaceView
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import com.magicfluids.NativeInterface
import model.PresetModel

/**
 * What the live preview and its full screen both hand to the listeners and tasks they share
 * (ui.wallpaper.listeners, ActivityActionRunnable and FullScreenResumeTask of kind 1,
 * SaveBitmapCoroutine): the GL view and engine, the sound layers, the preset, the share
 * permission, and the controls that fade while the fluid is touched.
 */
abstract class FluidPreviewActivity<VB : ViewDataBinding> : BaseActivity<VB>() {
    abstract var glSurfaceView: GLSurfaceView?
    abstract var nativeInterface: NativeInterface?
    abstract var orientationSensor: OrientationSensor?
    abstract var fluidRenderer: FluidRenderer?
    abstract val fluidSurface: FluidsSurfaceView
    abstract var mediaPlayer2: MediaPlayer
    abstract var mediaPlayer3: MediaPlayer
    abstract var presetModel: PresetModel?
    abstract var isMusicMuted: Boolean
    abstract val permissionLauncher: ActivityResultLauncher<String>
    abstract val handler: Handler
    abstract var pendingTouchAction: Runnable?
    abstract val frBanner: FrameLayout
    abstract val fadingControls: List<View>

    abstract fun shareImage()
}
