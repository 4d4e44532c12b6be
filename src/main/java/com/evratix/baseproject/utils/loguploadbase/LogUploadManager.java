/*
 * Process-wide singleton that collects tracking entries. convertToLogEntry fills a LogEntry from
 * its parts and, for an Activity context, the page name. addTask appends the entry to an in-memory
 * list and writes its text to logcat.
 */
package com.evratix.baseproject.utils.loguploadbase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 埋点日志：页面上的操作记录为 {@link LogEntry} 加入队列。
 * 本构建没有日志服务器地址，条目保留在队列中并打印到 logcat。
 */
public class LogUploadManager {
    private static final String TAG = "LogUpload";
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile LogUploadManager sInstance;

    /**
     * Guarded by the instance lock, because addTask is synchronized.
     */
    private final List<LogEntry> mTasks = new ArrayList<>();

    private LogUploadManager() {
    }

    public static LogUploadManager getInstance() {
        // Checked once without the lock to skip locking after creation, and again inside it so two
        // racing threads create only one instance.
        if (sInstance == null) {
            synchronized (LogUploadManager.class) {
                if (sInstance == null) {
                    sInstance = new LogUploadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * synchronized so concurrent callers do not corrupt the list.
     */
    public synchronized void addTask(LogEntry entry) {
        mTasks.add(entry);
        // Logged at info level in the format of LogEntry.toString.
        Log.i(TAG, entry.toString());
    }

    /**
     * 组装一条日志，context 为 Activity 时记录所在页面（{@link ActivityNames} 中的中文名）
     */
    public static LogEntry convertToLogEntry(String type, String name, String level, String message,
                                             String extra1, String extra2, String extra3, String extra4,
                                             String userId, String userName, String time, String extra5,
                                             Context context) {
        LogEntry entry = new LogEntry();
        entry.type = type;
        entry.name = name;
        entry.level = level;
        entry.message = message;
        // extra5 comes after time in the parameter list but is stored last, so extras[4] holds
        // extra5.
        entry.extras = new String[]{extra1, extra2, extra3, extra4, extra5};
        entry.userId = userId;
        entry.userName = userName;
        entry.time = time;
        // Only an Activity context sets page; any other context leaves it null, which prints as
        // page=null.
        if (context instanceof Activity) {
            // The lookup key is the simple name of the runtime class, so an activity subclass is
            // looked up under its own name.
            entry.page = ActivityNames.getChineseName(context.getClass().getSimpleName());
        }
        return entry;
    }

    public static class LogEntry {
        public String type;
        public String name;
        public String level;
        public String message;
        public String[] extras;
        public String userId;
        public String userName;
        public String time;
        public String page;

        @Override
        public String toString() {
            // Null fields print as "null", and extras are left out of the text.
            return time + " [" + level + "] " + type + " " + name + " " + message
                    + " page=" + page + " user=" + userId + "/" + userName;
        }
    }
}
