/*
 * Callbacks for the subscription handle, each value, an error and completion.
 */
package reactive;

import disposables.DisposableItem;

public interface Observer<T> {
    void onSubscribe(DisposableItem disposableItem);

    void onNext(T t);

    void onError(Throwable error);

    void onComplete();
}
