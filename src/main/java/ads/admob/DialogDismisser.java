package ads.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Deferred action chosen by kind. The target and context must match the casts of the chosen
 * branch.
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
            // Any kind other than 0 lands here. The target must then be a g_2 and the context an
            // Activity.
            default: {
                com.applovin.impl.mediation.g_2.a((com.applovin.impl.mediation.g_2)adManager, (Activity)context);
                break;
            }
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
