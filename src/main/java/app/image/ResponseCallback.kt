package app.image

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import androidx.activity.result.ActivityResultCallback
import io.reactivex.rxjava3.functions.Consumer

// The owner is an ApiManager for accept() and a WallpaperLiveViewActivity for onActivityResult().
class ResponseCallback(val owner: Any) : Consumer<GenImageResponse>,
    ActivityResultCallback<Boolean> {
    override fun accept(value: GenImageResponse) {
        // Throws ClassCastException unless owner is an ApiManager, so each instance serves
        // one interface.
        val generator = owner as ApiManager
        println("RetryException Image response: $value")
        // Stored before notifying, so a listener reading lastImage sees this response.
        generator.lastImage = value
        // With no listener, the response is only stored.
        generator.listener?.onImageReceived(value)
    }

    override fun onActivityResult(value: Boolean) {
        val activity = owner as WallpaperLiveViewActivity
        if (value) activity.shareImage()
    }
}
