/*
 * Runnable that HealthSubscriber wraps with Disposable.fromRunnable, so disposing a health check's
 * disposable runs it, as ApiManager.dispose does through the group. Kind 0 cancels the payload
 * call.
 */
package app.image;

import retrofit2.Call;

public final class DeferredAction implements Runnable {
    public final Object payload;
    public final int kind;

    @Override
    public final void run() {
        // Kind 0 cancels a pending call.
        switch (this.kind) {
            case 0: {
                Call call = (Call) this.payload;
                // An enqueued call already counts as executed, so only a call that was never
                // started and not already canceled gets canceled.
                if (!call.isExecuted() && !call.isCanceled()) {
                    call.cancel();
                    System.out.println("RetryExceptioncancel");
                }
                return;
            }
        }
    }

	public DeferredAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
