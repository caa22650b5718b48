/*
 * Handles a click by posting a TabSwitchTask for tab index 3 to the activity's UI thread, where it
 * selects the settings tab and updates the header.
 */
package app.home.menu;

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeNewActivity;

import android.view.View;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final HomeNewActivity activity;

    public HomeMenuClickListener(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Switches the home screen to the settings tab
        activity.runOnUiThread(new TabSwitchTask(activity, 3));
    }
}
