package com.evratix.thinksnsplus.utils;

import java.util.Locale;

/**
 * 时间显示工具
 */
public class DateUtils {

    /**
     * @param seconds 秒数
     * @return 播放时长，如 125 秒为 "2:05"
     */
    public static String date2String(long seconds) {
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }
}
