package com.jalsaren.cc.code.app;

import com.evratix.thinksnsplus.data.source.local.db.ACache;

public class BaseHttpUrl {
    private static final String RELEASE_URL = "https://mp.vendor.example/";
    private static final String TEST_URL = "https://test-mp.vendor.example/";
    private static final String WAN_ANDROID_URL = "https://www.wanandroid.com/";
    private static final String DEBUG_URL_KEY = "DEBUG_URL";
    public static final String UPLOAD_TAG = "tsplus_upload";

    /**
     * Test-environment base URL, or the one stored under DEBUG_URL when set; the trailing slash lets
     * relative paths be appended directly.
     */
    public static final String getTestBaseUrl() {
        String debugUrl = ACache.get(AppApplication.getInstance().context).getAsString(DEBUG_URL_KEY);
        return debugUrl.isEmpty() ? TEST_URL : debugUrl;
    }
}
