/*
 * Drives a native fluid simulation from a GLSurfaceView renderer and can snapshot a drawn frame.
 * Each onDrawFrame updates frame-time stats and drains pooled touch events into motionBuffer for
 * nativeInterface. It then advances the simulation through updateApp with the orientation sensor's
 * x, y and z. If a capture was requested, it reads the framebuffer back into a Bitmap and hands
 * that to SaveBitmapCoroutine on the main thread. The readback size comes from onSurfaceChanged,
 * and captureRequested is set via requestCapture under frameLock.
 */
package app.fluid

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import android.app.Activity
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import com.magicfluids.NativeInterface
import java.nio.ByteBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FluidRenderer(
    private val activity: Activity?,
    private val wallpaperActivity: WallpaperActivity?,
    private val nativeInterface: NativeInterface,
    private val orientationSensor: OrientationSensor
) : GLSurfaceView.Renderer {
    var surfaceWidth = 0
    var surfaceHeight = 0
    private val frameLock = Any()
    private var captureRequested = false
    /**
     * Passed as updateApp's first argument; set after a capture so only the following frame sends
     * true, then cleared right after that call.
     */
    private var updatePending = false
    private var frameCount = 0
    private var totalFrameNanos = 0L
    private var lastFrameNanos = 0L
    private var maxFrameNanos = 0L
    private val motionBuffer = MotionBuffer()

    fun requestCapture() {
        synchronized(frameLock) {
            captureRequested = true
        }
    }

    override fun onDrawFrame(gl10: GL10) {
        val nowNanos = System.nanoTime()

        val dtNanos = nowNanos - lastFrameNanos
        totalFrameNanos += dtNanos
        frameCount++
        if (dtNanos > maxFrameNanos) maxFrameNanos = dtNanos
        lastFrameNanos = nowNanos

        // Every 25 frames this logs the average and worst frame time in milliseconds (only when
        // wallpaperActivity is set) and resets the counters; e.g. a total of 400,000,000 ns gives
        // 400e6 / 25 / 1e6 = 16 ms.
        if (frameCount == 25) {
            if (wallpaperActivity != null) "${totalFrameNanos / 25f / 1e6f} Max: ${maxFrameNanos / 1e6f}".logAsInfo()
            totalFrameNanos = 0L
            frameCount = 0
            maxFrameNanos = 0L
        }

        with(MotionEventPool) {
            motionBuffer.count = 0
            // The queue size is snapshotted first, so events queued while draining wait for the
            // next frame; each drained event is copied into motionBuffer and its object is added
            // to list.
            val size = queue.size
            while (motionBuffer.count < size) {
                val e = queue.poll() ?: continue
                motionBuffer.events[motionBuffer.count++].set(e)
                list.add(e)
            }
        }

        for (i in 0 until motionBuffer.count) {
            val type = motionBuffer.events[i].Type
            // The first 32 events are always forwarded; beyond that ACTION_MOVE events are dropped
            // while other types still go through, so with 40 events a move at index 35 is skipped
            // but an ACTION_UP there is sent.
            if (i < 32 || type != MotionEvent.ACTION_MOVE) {
                nativeInterface.onMotionEvent(motionBuffer.events[i])
            }
        }

        with(nativeInterface) {
            updateApp(
                updatePending,
                false,
                orientationSensor.x,
                orientationSensor.y,
                orientationSensor.z
            )
            updatePending = false
            // Reads and clears the flag in one locked step, so each request yields exactly one
            // capture even if requestCapture runs concurrently.
            val doCapture = synchronized(frameLock) {
                val v = captureRequested
                captureRequested = false
                v
            }

            if (doCapture) {
                val pixels = IntArray(surfaceWidth * surfaceHeight)
                val buffer = ByteBuffer.allocate(surfaceWidth * surfaceHeight * 4)
                GLES20.glGetError()
                GLES20.glPixelStorei(GLES20.GL_PACK_ALIGNMENT, 1)
                GLES20.glGetError()
                GLES20.glReadPixels(
                    0,
                    0,
                    surfaceWidth,
                    surfaceHeight,
                    GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE,
                    buffer
                )
                GLES20.glGetError()
                val buf = buffer.array()
                var alphaDetected = false
                // Flip rows vertically and pack RGB bytes into opaque ARGB pixels
                for (y in 0 until surfaceHeight) for (x in 0 until surfaceWidth) {
                    val i = y * surfaceWidth + x
                    // glReadPixels returns the bottom row first, so output row y reads source row
                    // height-1-y; with height 1080, y = 0 reads row 1079.
                    val j = (surfaceHeight - 1 - y) * surfaceWidth + x
                    val r = buf[j * 4 + 0].toInt()
                    val g = buf[j * 4 + 1].toInt()
                    val b = buf[j * 4 + 2].toInt()
                    // Kotlin bytes are signed, so channel values 128..255 arrive negative and are
                    // shifted back by 256 (e.g. -56 becomes 200); alphaDetected records whether
                    // any such value appeared. -0x1000000 is 0xFF000000, an opaque alpha.
                    if (r < 0 || g < 0 || b < 0) alphaDetected = true
                    pixels[i] = -0x1000000 + ((if (r < 0) 256 + r else r) shl 16) +
                            ((if (g < 0) 256 + g else g) shl 8) +
                            (if (b < 0) 256 + b else b)
                }

                val b = Bitmap.createBitmap(
                    pixels,
                    surfaceWidth,
                    surfaceHeight,
                    Bitmap.Config.ARGB_8888
                )

                // UI work must run on the main thread, not the GL thread, so saving or sharing is
                // posted to Dispatchers.Main; with a null activity the bitmap is dropped.
                activity?.let {
                    GlobalScope.launch(Dispatchers.Main) { SaveBitmapCoroutine(it, b).run() }
                }
                alphaDetected.logAsInfo()
                updatePending = true
            }
        }
    }

    override fun onSurfaceChanged(gl10: GL10, width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
        nativeInterface.windowChanged(width, height)
    }

    override fun onSurfaceCreated(gl10: GL10, eGLConfig: EGLConfig) {
        GLES20.glGetString(GLES20.GL_EXTENSIONS)
        val ext1 = GLES20.glGetString(GLES20.GL_EXTENSIONS)!!
        val halfFloatTextures =
            ext1.contains("GL_OES_texture_half_float") && ext1.contains("GL_OES_texture_half_float_linear")

        val halfFloatFBO = ext1.contains("GL_EXT_color_buffer_half_float")
        nativeInterface.setAvailableGPUExtensions(
            halfFloatTextures,
            halfFloatFBO
        )
        // Without a wallpaperActivity the extensions are still reported, but onGLContextRestarted
        // is not called.
        wallpaperActivity ?: return
        nativeInterface.onGLContextRestarted()
    }
}
