package com.jalsaren.cc.code.app;

/**
 * Marker: classes implementing it keep their names and members under obfuscation.
 */
public interface NoProguard {
}
