package ads.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Deferred dismissal of the ad manager's loading dialog (kind 0). The target must be the AdManager
 * and the context an Activity.
 */
public final class DialogDismisser
implements Runnable {
    public final int kind;
    public final Object target;
    public final Context context;

    public DialogDismisser(int kind, Context context, Object target) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Context context = this.context;
        Object adManager = this.target;
        switch (n) {
            case 0: {
                // kind 0: dismiss the loading dialog of the ad manager if it is still visible
                AdManager adManager2 = (AdManager)adManager;
                Dialog dialog = adManager2.dialog;
                // Skips a missing or hidden dialog, or one whose activity is already destroyed.
                if (dialog == null || !dialog.isShowing() || ((Activity)context).isDestroyed()) break;
                adManager2.dialog.dismiss();
            }
        }
    }
}
