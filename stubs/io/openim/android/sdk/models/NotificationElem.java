// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
package io.openim.android.sdk.models;

public class NotificationElem {

    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
