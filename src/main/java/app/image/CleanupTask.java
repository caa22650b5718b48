package app.image;

import com.appsflyer.internal.AFj1tSDK;
import com.vungle.ads.x_2;

import http.ApiCall;

public final class CleanupTask implements Runnable {
    public final Object payload;
    public final int kind;

    @Override
    public final void run() {
        // Kind 0 cancels a pending call; kind 2 and every other value fall into default.
        switch (this.kind) {
            case 0: {
                ApiCall call = (ApiCall) this.payload;
                // Cancels only a call that has neither run nor been cancelled, so disposing after
                // completion does nothing.
                if (!call.isExecuted() && !call.isCanceled()) {
                    call.cancel();
                    System.out.println("RetryExceptioncancel");
                }
                return;
            }
            case 1:
                AFj1tSDK.c((AFj1tSDK) this.payload);
                return;
            default:
                x_2.a.d((x_2) this.payload);
                return;
        }
    }

	public CleanupTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
