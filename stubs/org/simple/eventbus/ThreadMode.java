// Stand-in for AndroidEventBus, not served on Maven Central: only the members this project calls.
package org.simple.eventbus;

/**
 * The thread a subscriber method is called on.
 */
public enum ThreadMode {
    /** On the main thread, through the main Looper. */
    MAIN,
    /** In the thread that called post. */
    POST,
    /** On a background thread. */
    ASYNC
}
