/*
 * A single shared observable that hands each subscriber an already disposed handle and then
 * completes at once, emitting nothing.
 */
package operators;

import disposables.DisposableItem;
import reactive.Observable;
import reactive.Observer;

/** Completes at once without a value. */
public final class EmptyObservable extends Observable<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    /**
     * Reports itself disposed from the start; ScalarMapObservable also sends it before an error.
     */
    static final DisposableItem DISPOSED = new DisposableItem() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(DISPOSED);
        observer.onComplete();
    }
}
