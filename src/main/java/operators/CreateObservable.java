package operators;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class CreateObservable {
    private CreateObservable() {
    }

    /** What a SubscribeAction emits through. */
    public interface Emitter<T> extends ObservableEmitter<T> {
    }
}
