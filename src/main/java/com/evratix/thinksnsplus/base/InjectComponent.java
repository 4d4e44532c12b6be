package com.evratix.thinksnsplus.base;

/**
 * A Dagger component that injects the members of T.
 */
public interface InjectComponent<T> {

    void inject(T t);
}
