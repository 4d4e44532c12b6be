// Stand-in for VersionCheckLib (com.allenliu.versionchecklib), not served on Maven Central: only the members this
// project calls.
package com.allenliu.versionchecklib.v2.builder;

/** What the version dialog shows: title, content and the download url. */
public class UIData {

    private String title;
    private String content;
    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
