/*
 * Gathers facts about a local file for an upload: a lowercase MD5 hex digest of its content, its
 * byte length and a MIME type guessed from the name's extension. The three methods are independent
 * and share no state.
 */
package com.jalsaren.cc.code.utils;

import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.util.Locale;

/**
 * File facts for uploads: MD5, length and MIME type.
 */
public class FileUtils {

    /**
     * 文件内容的 MD5，小写十六进制；文件不存在时为空字符串
     */
    public static String getFileMd5Hex(File file) {
        String md5 = EncryptUtils.encryptMD5File2String(file);
        // Locale.ROOT keeps the case mapping the same whatever language the device uses.
        return md5 == null ? "" : md5.toLowerCase(Locale.ROOT);
    }

    /**
     * 文件字节数，文件不存在时为 -1
     */
    public static Long getFileLength(File file) {
        return file.isFile() ? file.length() : -1L;
    }

    /**
     * 按扩展名取 MIME 类型，认不出时为 application/octet-stream
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            // Only the text after the last dot is looked up, lowercased, so "clip.MP4" is looked
            // up as "mp4"; a name with no dot skips the lookup and gets the fallback type.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return type == null ? "application/octet-stream" : type;
    }
}
