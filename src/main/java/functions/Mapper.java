package functions;

import io.reactivex.rxjava3.functions.Function;

/** RxJava's Function under the name reactive.Observable uses. */
public interface Mapper<T, R> extends Function<T, R> {
}
