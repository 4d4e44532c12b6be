package com.evratix.thinksnsplus.modules.advertisingspace;

/**
 * One-method callback; implementers decide what skipNext moves to.
 */
public interface StartAdvertInterface {
    void skipNext();
}
