/*
 * Keeps one cache object per directory path and stores each key's string as UTF-8 bytes in its own
 * file, named from the key's hash code. Writes replace the file. Reads return the whole file, or
 * an empty string when the file is missing or reading fails.
 */
package com.evratix.thinksnsplus.data.source.local.db;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单的文件缓存：每个 key 一个文件，存在应用缓存目录的 ACache 下
 */
public class ACache {

    /**
     * Keyed by absolute path, so relative and absolute forms of one directory share an instance;
     * only the static synchronized get touches it.
     */
    private static final Map<String, ACache> sInstanceMap = new HashMap<>();

    private final File mCacheDir;

    public static ACache get(Context ctx) {
        return get(new File(ctx.getCacheDir(), "ACache"));
    }

    public static synchronized ACache get(File cacheDir) {
        ACache cache = sInstanceMap.get(cacheDir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(cacheDir);
            sInstanceMap.put(cacheDir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        mCacheDir.mkdirs();
    }

    /**
     * The file name is the decimal hashCode of the key, e.g. key "a" gives file "97".
     */
    private File newFile(String key) {
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * 保存 String 数据到缓存中
     */
    public synchronized void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(newFile(key))) {
            // A null value is written as an empty file, so it reads back as "", the same result as
            // a missing key.
            out.write((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取 String 数据，没有缓存时返回空字符串（调用处直接 isEmpty()）
     */
    public synchronized String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // Stops early if the file got shorter after its length was taken; only the bytes
                // actually read are decoded.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
