package com.jalsaren.cc.code.module.fv_49.navigator;

/**
 * SplashViewModel calls back to the screen through this when it is time to leave the splash.
 */
public interface MainNavigator {

    void navigateToMain();
}
