package retry;

import app.image.RetryMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The retryWhen handler of the status poll: RetryMapper turns each error into a delayed retry or
 * the final error.
 */
public final class RetryHandler implements Function<Observable<Throwable>, ObservableSource<?>> {
    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(new RetryMapper(0));
    }
}
