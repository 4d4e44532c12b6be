package com.evratix.thinksnsplus.data;

import java.io.Serializable;

/**
 * 二维码实体类: the Wi-Fi a device is to join by EspTouch (ssid and password), passed to
 * ConfigNetWorkActivity as "scanCodeBean".
 */
public class ScanCodeBean implements Serializable {
    private String ssid;
    private String password;

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }
}
