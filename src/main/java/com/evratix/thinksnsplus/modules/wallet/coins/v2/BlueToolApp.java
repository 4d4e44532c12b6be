package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.app.Application;

/**
 * Application subclass with no members; it adds no behaviour of its own.
 */
public class BlueToolApp extends Application {
}
