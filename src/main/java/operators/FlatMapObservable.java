/*
 * Values of the source are mapped to inner sources, and each inner source is subscribed as soon as
 * it arrives. Their values reach downstream under the MergeObserver's lock. One count of active
 * sources, starting at one for the outer source, decides when to complete, and the first error
 * disposes every subscription held and ends the stream.
 */
package operators;

import disposables.DisposableItem;
import io.reactivex.rxjava3.exceptions.Exceptions;
import functions.Mapper;
import reactive.Observable;
import reactive.ObservableSource;
import reactive.Observer;

import java.util.ArrayList;
import java.util.List;

/** Maps each value of the source to an inner source and merges what all of them emit. */
public final class FlatMapObservable<T, R> extends Observable<R> {
    final ObservableSource<T> source;
    final Mapper<? super T, ? extends ObservableSource<? extends R>> mapper;

    public FlatMapObservable(ObservableSource<T> source, Mapper<? super T, ? extends ObservableSource<? extends R>> mapper, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        source.subscribe(new MergeObserver<T, R>(observer, mapper));
    }

    /** Completes once the source and every inner source have; the first error ends it all. */
    static final class MergeObserver<T, R> implements Observer<T>, DisposableItem {
        final Observer<? super R> downstream;
        final Mapper<? super T, ? extends ObservableSource<? extends R>> mapper;
        final List<DisposableItem> subscriptions = new ArrayList<>();
        /**
         * Each inner source adds one, and each onComplete, outer or inner, takes one off. For
         * example, two inner sources raise it to 3, and completion goes downstream only on the
         * third onComplete.
         */
        int active = 1;
        /**
         * Set by the first terminal event sent downstream; after that, values and further terminal
         * events are dropped.
         */
        boolean done;
        volatile boolean disposed;

        MergeObserver(Observer<? super R> downstream, Mapper<? super T, ? extends ObservableSource<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(DisposableItem d) {
            // The upstream handle is stored first, so disposing this observer also cancels the
            // source.
            add(d);
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            if (disposed) {
                return;
            }
            ObservableSource<? extends R> inner;
            try {
                // A mapper failure ends the stream like an upstream error; throwIfFatal rethrows
                // fatal errors instead.
                inner = mapper.apply(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }
            // Counted before subscribing, so an inner source that completes at once cannot bring
            // the count to zero while the outer source is still running.
            synchronized (this) {
                active++;
            }
            inner.subscribe(new Observer<R>() {
                @Override
                public void onSubscribe(DisposableItem d) {
                    add(d);
                }

                @Override
                public void onNext(R r) {
                    // Values from different inner sources are serialised on the MergeObserver, so
                    // downstream never receives two at the same time.
                    synchronized (MergeObserver.this) {
                        if (!done) {
                            downstream.onNext(r);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    MergeObserver.this.onError(error);
                }

                @Override
                public void onComplete() {
                    MergeObserver.this.onComplete();
                }
            });
        }

        @Override
        public synchronized void onError(Throwable error) {
            if (!done) {
                done = true;
                // Every held subscription is cancelled before the error is reported.
                dispose();
                downstream.onError(error);
            }
        }

        @Override
        public synchronized void onComplete() {
            if (--active == 0 && !done) {
                done = true;
                downstream.onComplete();
            }
        }

        synchronized void add(DisposableItem d) {
            // A subscription that arrives after dispose is cancelled at once instead of being
            // kept.
            if (disposed) {
                d.dispose();
            } else {
                subscriptions.add(d);
            }
        }

        @Override
        public void dispose() {
            List<DisposableItem> all;
            synchronized (this) {
                disposed = true;
                // The list is copied and cleared under the lock, and the handles are disposed
                // outside it, so their own dispose work runs without this observer's lock held.
                all = new ArrayList<>(subscriptions);
                subscriptions.clear();
            }
            for (DisposableItem d : all) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
