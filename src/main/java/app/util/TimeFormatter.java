/*
 * Formats millisecond counts as zero-padded mm:ss; both methods compute the same result.
 */
package app.util;

/**
 * 时间格式化
 */
public class TimeFormatter {

    public static String formatDuration(int duration) {
        // Example: 125000 ms gives 125 s, minute 2 and second 5, so "02:05"; minutes are not
        // wrapped at 60, so 3725000 gives "62:05".
        int second = duration / 1000;
        int minute = second / 60;
        String min = minute < 10? "0" + minute + "" : minute + "";
        second = second % 60;
        String sec = second < 10? "0" + second : "" + second;
        return min + ":" + sec;
    }

    public static String formatClock(int position) {
        int second = position / 1000;
        int minute = second / 60;
        String m = minute < 10? "0" + minute + "" : minute + "";
        second = second % 60;
        String s = second < 10? "0" + second : "" + second;
        return m + ":" + s;
    }
}
