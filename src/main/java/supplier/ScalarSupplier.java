package supplier;

/** A source that holds at most one value, known when subscribed. */
public interface ScalarSupplier<T> extends io.reactivex.rxjava3.operators.ScalarSupplier<T> {
}
