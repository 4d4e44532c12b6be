/*
 * Holds a config made of a nested ConfigBean with two VipCardBean entries, low and middle, plus an
 * exchange string.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * 会员配置
 */
public class VipConfigBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private ConfigBean config;
    private String exchange;

    public VipConfigBean() {
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * A static nested class, so it can be created and serialized without an outer VipConfigBean.
     * low and middle stay null until set, so callers must check them before reading their fields.
     */
    public static class ConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private VipCardBean low;
        private VipCardBean middle;

        public ConfigBean() {
        }

        public VipCardBean getLow() {
            return low;
        }

        public void setLow(VipCardBean low) {
            this.low = low;
        }

        public VipCardBean getMiddle() {
            return middle;
        }

        public void setMiddle(VipCardBean middle) {
            this.middle = middle;
        }
    }
}
