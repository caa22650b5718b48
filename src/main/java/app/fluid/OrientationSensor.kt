/*
 * Starts working at construction: it registers for every activity's lifecycle callbacks and
 * listens to the accelerometer at game rate, then filters the callbacks down to its own activity
 * by identity. onSensorChanged rotates each reading into screen axes and stores it in x, y and z
 * for other threads to read.
 */
package app.fluid

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.Surface

/**
 * Device tilt for the fluid: x, y, z are the gravity vector in the activity's screen
 * coordinates. It stops listening while the activity is paused; without an activity (the live
 * wallpaper) it keeps the device's natural orientation until its owner unregisters it.
 */
class OrientationSensor(
    private val application: Application,
    private val activity: Activity?
) : SensorEventListener, Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so a reader on another thread sees new values. The three fields are written one at
     * a time, so a read can mix two readings.
     */
    @Volatile
    var x = 0f
    @Volatile
    var y = 0f
    @Volatile
    var z = 0f
    private val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    init {
        application.registerActivityLifecycleCallbacks(this)
        listen()
    }

    private fun listen() {
        // Without an accelerometer nothing registers, and x, y and z stay 0.
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Rotation maps device axes to screen axes: at ROTATION_90 a reading of (3, 4) becomes
        // (-4, 3). With no activity the when subject is null, and the raw axes are kept.
        val (ax, ay) = when (activity?.windowManager?.defaultDisplay?.rotation) {
            Surface.ROTATION_90 -> -event.values[1] to event.values[0]
            Surface.ROTATION_180 -> -event.values[0] to -event.values[1]
            Surface.ROTATION_270 -> event.values[1] to -event.values[0]
            else -> event.values[0] to event.values[1]
        }
        x = ax
        y = ay
        z = event.values[2]
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onActivityResumed(activity: Activity) {
        if (activity === this.activity) listen()
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity === this.activity) sensorManager.unregisterListener(this)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity !== this.activity) return
        sensorManager.unregisterListener(this)
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
