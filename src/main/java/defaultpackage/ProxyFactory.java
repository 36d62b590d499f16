/*
 * Creates a dynamic proxy that implements the given interfaces and routes every call to the
 * handler.
 */
package defaultpackage;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    /**
     * The cast to T is unchecked, so a mismatched T fails only where the caller uses the result.
     */
    public static <T> T newProxy(ClassLoader paramClassLoader, InvocationHandler paramInvocationHandler, Class<?>... paramArrayOfClass)
    {
        return (T) Proxy.newProxyInstance(paramClassLoader, paramArrayOfClass, paramInvocationHandler);
    }
}
