package com.jalsaren.cc.code.app;

public class BaseHttpUrl {
    private static final String RELEASE_URL = "https://mp.vendor.example/";
    private static final String TEST_URL = "https://test-mp.vendor.example/";
    private static final String WAN_ANDROID_URL = "https://www.wanandroid.com/";
    private static final String DEBUG_URL_KEY = "DEBUG_URL";
    public static final String UPLOAD_TAG = "tsplus_upload";

    /**
     * Test-environment base URL; the trailing slash lets relative paths be appended directly.
     */
    public static final String getTestBaseUrl() {
        return TEST_URL;
    }
}
