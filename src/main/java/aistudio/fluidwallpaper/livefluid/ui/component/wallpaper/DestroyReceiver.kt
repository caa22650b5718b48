package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Handles the same action string as the filter the activity registers it with.
 */
class DestroyReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // The action is only matched; nothing else is done here.
        if (intent?.action == "action_destroy_wallpaper_service") {

        }
    }
}
