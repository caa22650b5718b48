package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/** RxJava's Disposable under the name reactive.Observer uses. */
public interface DisposableItem extends Disposable {
}
