/*
 * Empty Serializable type with no fields, so its instances carry no data of their own.
 */
package com.evratix.thinksnsplus.modules.home.video.module;

import java.io.Serializable;

/**
 * 发送动态时附带的音频，随 SendDynamicDataBeanV2 以 json 存取
 */
public class AudioUploadBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public AudioUploadBean() {
    }
}
