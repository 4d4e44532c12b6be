/*
 * Reads an asset file as UTF-8 text into one string.
 */
package com.evratix.thinksnsplus.utils.city;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 里的文件
 */
public class ReadAssetsFileUtil {

    /**
     * @param fileName assets 下的文件名，如 "area.json"
     * @return 文件内容，读不到时为空字符串
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        // Lines are appended without their line breaks, so the result is one unbroken line;
        // try-with-resources closes the reader whether reading succeeds or fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable file is only logged; whatever was read before the failure is
            // returned, which is an empty string if opening failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
