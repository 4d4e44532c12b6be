package com.evratix.thinksnsplus.utils;

import android.webkit.MimeTypeMap;

/**
 * 文件类型工具
 */
public class MimeTypeUtils {

    /**
     * @param fileExtension 扩展名，如 "pdf"
     * @return MIME 类型，未知时为 null
     */
    public static String getMimeType(String fileExtension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
    }
}
