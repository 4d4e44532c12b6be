package com.evratix.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The server sends times in UTC as "yyyy-MM-dd HH:mm:ss" (or ISO with a T); these turn them into
 * local times and friendly texts.
 */
public class TimeUtils {
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * @return the local time in ms of a UTC server time, or 0 when it cannot be read
     */
    public static long utc2LocalLong(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(SERVER_FORMAT, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(getNormalTimeClearT(utcTime)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * @return 服务器的 UTC 时间换成本地时间，格式同服务器（yyyy-MM-dd HH:mm:ss）
     */
    public static String utc2LocalStr(String utcTime) {
        return getTime(utc2LocalLong(utcTime), SERVER_FORMAT);
    }

    public static String getTime(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * "2020-01-02T03:04:05.000000Z" -> "2020-01-02 03:04:05"
     */
    public static String getNormalTimeClearT(String time) {
        String result = time.replace("T", " ");
        int dot = result.indexOf('.');
        if (dot > 0) {
            result = result.substring(0, dot);
        }
        if (result.endsWith("Z")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * @return now, in UTC, in the server's format
     */
    public static String getCurrenZeroTimeStr() {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_FORMAT, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    public static String getYeayMonthDay(long milliseconds) {
        return getTime(milliseconds, "yyyy-MM-dd");
    }

    public static String getStandardTimeWithYeay(long milliseconds) {
        return getTime(milliseconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * @return whole calendar days from start to end
     */
    public static int getifferenceDays(long start, long end) {
        return (int) ((startOfDay(end) - startOfDay(start)) / DAY);
    }

    private static long startOfDay(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 刚刚 / x分钟前 / x小时前 / 昨天 HH:mm / MM-dd / yyyy-MM-dd, for a UTC server time.
     */
    public static String getTimeFriendlyNormal(String utcTime) {
        long time = utc2LocalLong(utcTime);
        if (time == 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        int days = getifferenceDays(time, now);
        if (days == 0) {
            return diff / HOUR + "小时前";
        }
        if (days == 1) {
            return "昨天 " + getTime(time, "HH:mm");
        }
        if (getTime(time, "yyyy").equals(getTime(now, "yyyy"))) {
            return getTime(time, "MM-dd");
        }
        return getTime(time, "yyyy-MM-dd");
    }

    /**
     * Like getTimeFriendlyNormal, with the time of day on older dates.
     */
    public static String getTimeFriendlyForDetail(String utcTime) {
        long time = utc2LocalLong(utcTime);
        if (time == 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        if (getifferenceDays(time, now) <= 1) {
            return getTimeFriendlyNormal(utcTime);
        }
        if (getTime(time, "yyyy").equals(getTime(now, "yyyy"))) {
            return getTime(time, "MM-dd HH:mm");
        }
        return getTime(time, "yyyy-MM-dd HH:mm");
    }
}
