package app.proxy;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import tracking.AdTracker;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** A factory for creating proxy objects. */
public final class ProxyFactory {

    /**
     * Creates a proxy of the given class.
     *
     * <p>An example usage of a proxy that traces all the calls made to a given target:
     *
     * <pre>{@code
     * final Target target = new RealTarget();
     *
     * final Target proxy = createProxy(Target.class, new InvocationHandler() {
     * public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
     * final String name = method.getName();
     * System.out.println(name + " started");
     * final Object result = method.invoke(target, args);
     * System.out.println(name + " finished");
     * return result;
     * }
     * });
     *
     * proxy.doStuff();
     * }</pre>
     *
     * @param destinationClass the proxy class to return
     * @param invocationHandler the invocation handler of the proxy; if {@code null}, then {@code null} will be returned
     *
     * @throws ClassCastException if the resulting proxy does not implement the {@code destinationClass} interface
     *
     * @return a proxy object
     */
    @Nullable
    public static <T> T createProxy(@NonNull final Class<T> destinationClass, @Nullable final InvocationHandler invocationHandler) {
        // A null handler yields a null proxy rather than an exception, so callers must check the
        // result before use.
        if (invocationHandler == null) {
            return null;
        } else {
            // The proxy is defined in this factory's class loader and implements only
            // destinationClass; newProxyInstance rejects a class that is not an interface visible
            // from that loader with IllegalArgumentException.
            return destinationClass.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{destinationClass}, invocationHandler));
        }
    }

    /** A proxy invocation handler that delegates to a target object. */
    @RequiresApi(
            api = Build.VERSION_CODES.KITKAT
    )

    public static final class DelegatingHandler implements InvocationHandler {
        /**
         * Typed as Object, but the constructor only ever stores an AdTracker.
         */
        public final Object target;

        /**
         * Constructs a delegating invocation handler for a given target object.
         *
         * @param target delegation target object
         */
        public DelegatingHandler(@NonNull final AdTracker target) {
            this.target = target;
        }

        /**
         * Delegates the proxy call to the target object.
         *
         * <p>The method is looked up by name and parameter types in the target's class loader.
         * <br>If a matching method cannot be found on the target object,
         * a {@link RuntimeException} is thrown.
         *
         * @return an object that is returned by the target
         * @throws Throwable if method on target fails
         */
        @Override
        public final Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
            // The target's own class loader is used, so the interface is resolved as the target
            // sees it, which may differ from the loader the proxy was built with.
            final Class<?> clazz = this.target.getClass();
            final ClassLoader classLoader = clazz.getClassLoader();

            try {
                // Passing true runs the class's static initializers if they have not run yet.
                final Class<?> methodClazz = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                // getDeclaredMethod finds only methods declared directly on that type, matched by
                // name and parameter types.
                final Method clazzMethod = methodClazz.getDeclaredMethod(method.getName(), method.getParameterTypes());
                final Object result = clazzMethod.invoke(this.target, args);
                return result;
            } catch (final InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the exception the target itself
                // threw.
                throw e.getTargetException();
            } catch (final ReflectiveOperationException e) {
                // Any other reflection failure, such as a class or method that cannot be found, is
                // rethrown unchecked.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
