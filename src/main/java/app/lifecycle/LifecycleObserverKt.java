/*
 * Declares six static hooks named after lifecycle events, each taking an observer and an owner;
 * every body is empty, so a call returns without invoking the observer or touching the owner.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverKt  {
    public static void dispatchCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void dispatchStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
    public static void dispatchResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
    public static void dispatchPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
    public static void dispatchStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void dispatchDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
