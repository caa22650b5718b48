/*
 * Turns a stream error into a retry signal. A RetryException becomes a timer that emits once,
 * after which a retryWhen chain resubscribes. Any other error is passed on as an error, which ends
 * retrying.
 */
package app.image;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class RetryMapper implements Function {
    public final int mode;

    @Override
    public final Object apply(Object o) {
        // Maps a stream error to a retry decision.
        Throwable throwable = (Throwable) o;
        Observable<?> next;
        if (throwable instanceof ApiManager.RetryException) {
            TimeUnit unit = TimeUnit.SECONDS;
            // Math.max(1L, 0L) is 1, so the wait is one second on the computation scheduler.
            next = Observable.timer(Math.max(1L, 0L), unit, Schedulers.computation());
        } else {
            next = Observable.error(throwable);
        }
        return next;
    }

	public RetryMapper(int mode) {
        this.mode = mode;
    }
}
