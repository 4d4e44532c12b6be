/*
 * Single-method contract for anything that can scroll its content back to the top.
 */
package com.jalsaren.cc.code.app;

public interface ScrollToTop {
    void scrollToTop();
}
