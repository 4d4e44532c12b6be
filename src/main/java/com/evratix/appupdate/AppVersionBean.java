/*
 * Gson fills these fields by their snake_case names from the version check response. isForced is
 * true only when is_forced is exactly 1, so 0, 2 or a missing field all mean optional. Being
 * Serializable lets the bean be saved in preferences as the declined version.
 */
package com.evratix.appupdate;

import java.io.Serializable;

/**
 * 服务器上的 App 版本（api/v2/plus-appversion）
 */
public class AppVersionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int version_code;
    private String version;
    private String description;
    private String link;
    private int is_forced;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 安装包下载地址
     */
    public String getLink() {
        return link;
    }

    public boolean isForced() {
        return is_forced == 1;
    }
}
