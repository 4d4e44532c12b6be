// Stand-in for RxCache (io.rx_cache.internal), not served on Maven Central: only the members this project calls.
// The project's providers interface (baseproject.cache.CacheImp) declares no cached call, so using() hands back an
// implementation of it with nothing to cache.
package io.rx_cache.internal;

import java.io.File;
import java.lang.reflect.Proxy;

public final class RxCache {

    private final File cacheDirectory;

    private RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    throw new UnsupportedOperationException(method.getName() + " is no cached provider");
                });
    }

    public static final class Builder {

        public RxCache persistence(File cacheDirectory) {
            return new RxCache(cacheDirectory);
        }
    }
}
