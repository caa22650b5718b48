package app.image;

import com.appsflyer.internal.AFj1tSDK;
import com.vungle.ads.x_2;

import http.ApiCall;

public final class DeferredAction implements Runnable {
    public final Object payload;
    public final int kind;

    @Override
    public final void run() {
        // Only kind 0 is handled explicitly with a call; kind 1, kind 2 and every other value take
        // one of the SDK paths, with 1 falling into default.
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
            case 2:
                AFj1tSDK.b((AFj1tSDK) this.payload);
                return;
            default:
                x_2.a.g((x_2) this.payload);
                return;
        }
    }

	public DeferredAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
