/*
 * Exposes a nullable link from a frame to its caller frame, forming a chain.
 */
package coroutines2

public interface CallerFrame {
    public val callerFrame: CallerFrame?
}
