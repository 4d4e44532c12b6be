/*
 * Gson-mapped app configuration whose nested config object carries one flag. The JSON key "switch"
 * maps to switchX because switch is a Java keyword.
 */
package com.evratix.thinksnsplus.data.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * App 配置信息（本地保存）：config.switch 为 true 表示圈子功能已关闭
 */
public class AppConfigInfoBean implements Serializable {

    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public static class ConfigBean implements Serializable {
        @SerializedName("switch")
        private boolean switchX;

        public boolean isSwitchX() {
            return switchX;
        }
    }
}
