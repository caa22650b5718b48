/*
 * Base class for push-based sources. subscribe checks the observer and delegates to the subclass's
 * subscribeActual, reporting any non-fatal error and rethrowing it as a NullPointerException.
 * flatMap maps directly when the source can supply its single value up front; otherwise it builds
 * a general flat-map operator.
 */
package reactive;

import error.ErrorReporter;

import io.reactivex.rxjava3.exceptions.Exceptions;

import functions.Mapper;

import operators.EmptyObservable;
import operators.FlatMapObservable;
import operators.ScalarMapObservable;

import io.reactivex.rxjava3.operators.ScalarSupplier;

import validation.Checks;

import java.util.Objects;

public abstract class Observable<T> implements ObservableSource<T> {

    public abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        // A null observer fails here, before subscribeActual runs.
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            // NullPointerExceptions pass through unwrapped and unreported.
            throw e;
        } catch (Throwable e) {
            // Non-fatal errors are reported, then rethrown wrapped in a NullPointerException.
            Exceptions.throwIfFatal(e);
            // throwIfFatal above rethrows fatal errors, such as VirtualMachineError, before they
            // reach the reporter.
            ErrorReporter.reportError(e);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e);
            throw e2;
        }
    }

    public final <R> Observable<R> flatMap(Mapper<? super T, ? extends ObservableSource<? extends R>> func) {
        int bufferSize = Defaults.bufferSize;
        // Both limits must be positive; maxConcurrency is checked at its unbounded value.
        Checks.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        Checks.verifyPositive(bufferSize, "bufferSize");
        if (this instanceof ScalarSupplier) {
            // A scalar source is mapped directly; a null value yields an empty observable.
            Object obj = ((ScalarSupplier) this).get();
            return obj == null ? (Observable) EmptyObservable.INSTANCE : new ScalarMapObservable(func, obj);
        } else {
            return new FlatMapObservable(this, func, bufferSize);
        }
    }
}
