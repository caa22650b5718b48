/*
 * Maps one fixed value to a source when an observer subscribes and hands the observer straight to
 * that source, with no operator in between. The mapper runs again for each subscription.
 */
package operators;

import io.reactivex.rxjava3.exceptions.Exceptions;
import functions.Mapper;
import reactive.Observable;
import reactive.ObservableSource;
import reactive.Observer;

/** flatMap of a single known value: subscribes the observer to the source the value maps to. */
public final class ScalarMapObservable<T, R> extends Observable<R> {
    final Mapper<? super T, ? extends ObservableSource<? extends R>> mapper;
    final T value;

    public ScalarMapObservable(Mapper<? super T, ? extends ObservableSource<? extends R>> mapper, T value) {
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        ObservableSource<? extends R> source;
        try {
            source = mapper.apply(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            observer.onSubscribe(EmptyObservable.DISPOSED);
            observer.onError(e);
            return;
        }
        source.subscribe(observer);
    }
}
