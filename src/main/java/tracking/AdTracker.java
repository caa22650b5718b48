package tracking;

/** The object ProxyFactory.DelegatingHandler hands its calls on to. */
public interface AdTracker {
}
