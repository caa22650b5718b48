/*
 * Base for suspend lambdas with a fixed arity whose continuation carries a coroutine context. With
 * no completion, toString renders the lambda; otherwise it uses the continuation's own text.
 */
package coroutines2

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import continuations.Continuation2

public abstract class ArityContinuationLambda(final override val arity: Int, completion: Continuation2<Any?>?) :
    ContinuationImpl(completion), FunctionBase<Any?> {
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
