package com.evratix.rxerrorhandler;

/**
 * ErrorHandle's common strings
 */
public final class R {
    private R() {
        // Prevent from instantiating
    }

    public static final class string {
        public static final int app_name = 2131886335;

        private string() {
            // Prevent from instantiating
        }
    }
}
