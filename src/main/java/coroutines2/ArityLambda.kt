/*
 * The same arity-based lambda base for restricted suspension, whose context is always empty. The
 * one-argument constructor passes no completion, so toString renders it as a lambda.
 */
package coroutines2

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import continuations.Continuation2

public abstract class ArityLambda(override val arity: Int, completion: Continuation2<Any?>?) :
    RestrictedContinuation(completion), FunctionBase<Any?> {
    public constructor(arity: Int): this(arity, null)

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
