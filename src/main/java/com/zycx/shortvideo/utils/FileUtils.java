package com.zycx.shortvideo.utils;

import android.os.Environment;

import java.io.File;

/**
 * 短视频模块的文件工具
 */
public class FileUtils {

    /**
     * 取外部存储下 dir 目录中名为 fileName 的文件路径，目录不存在时先建好
     *
     * @param dir      相对外部存储根目录的目录，如 "/DCIM/Camera/"
     * @param fileName 文件名
     * @return 文件的绝对路径
     */
    public static String getFilePath(String dir, String fileName) {
        File directory = new File(Environment.getExternalStorageDirectory(), dir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, fileName).getAbsolutePath();
    }
}
