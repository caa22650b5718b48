/*
 * Takes a CreateObservable emitter to push values into; may throw any Throwable.
 */
package reactive;

import operators.CreateObservable;

@FunctionalInterface
public interface SubscribeAction<R> {
    void subscribe(CreateObservable.Emitter emitter) throws Throwable;
}
