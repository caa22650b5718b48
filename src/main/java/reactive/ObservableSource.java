/*
 * Single-method source that pushes values to a subscribed observer.
 */
package reactive;

@FunctionalInterface
public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
