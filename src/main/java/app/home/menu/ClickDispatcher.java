package app.home.menu;

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeNewActivity;

import android.view.View;

/**
 * The behaviour is chosen by kind; the type target must have depends on kind.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final   int    kind;
    public final   Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object target = this.target;
        switch (i) {
            // Kind 0 requires target to be a HomeNewActivity, otherwise the cast throws
            // ClassCastException.
            case 0:
                // Kind 0 switches the home screen to the custom tab
                final HomeNewActivity activity = (HomeNewActivity)target;
                activity.runOnUiThread(new TabSwitchTask(activity, 2));

                return;
        }
    }
}
