package app.image

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import consumers.ValueConsumer
import listeners.BooleanConsumer

// The owner is a WallpaperGenerator for accept() and a WallpaperLiveViewActivity for onBooleanChanged().
class ResponseCallback(val owner: Any) : ValueConsumer<GenImageResponse>,
    BooleanConsumer<Boolean> {
    override fun accept(value: GenImageResponse) {
        // Throws ClassCastException unless owner is a WallpaperGenerator, so each instance serves
        // one interface.
        val generator = owner as WallpaperGenerator
        println("RetryException Image response: $value")
        // Stored before notifying, so a listener reading lastImage sees this response.
        generator.lastImage = value
        // With no listener, the response is only stored.
        generator.listener?.onImageReceived(value)
    }

    override fun onBooleanChanged(value: Boolean) {
        val activity = owner as WallpaperLiveViewActivity
        if (value) activity.shareImage()
    }
}
