/*
 * Measures and empties the app's cache directory. Both public methods wrap the blocking file work
 * in Observable.fromCallable and apply no scheduler, so the work runs wherever the subscriber
 * chooses. The Application field is injected after construction and must be set before either
 * Observable is subscribed.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import java.io.File;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 本地缓存目录的大小和清理
 */
public class CommonRepository {


    @Inject
    Application mContext;

    @Inject
    public CommonRepository() {
    }



    /**
     * The directory is looked up at call time, inside the callable, because mContext is still null
     * while the constructor runs.
     */
    private File cacheDir() {
        return mContext.getCacheDir();
    }

    /**
     * Returns a size in bytes, recursively: a missing path counts as 0, a file counts its length,
     * and a directory counts the sum of its children. Example: a 100-byte file plus a subfolder
     * holding a 50-byte file gives 150.
     */
    private static long dirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when listing fails, and that case counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += dirSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything below dir but keeps dir itself. The loop goes on after a failed delete,
     * and any single failure makes the result false.
     */
    private static boolean deleteChildren(File dir) {
        boolean success = true;
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The children go first because File.delete cannot remove a directory that is not
                // empty.
                if (child.isDirectory()) {
                    success &= deleteChildren(child);
                }
                success &= child.delete();
            }
        }
        return success;
    }

    /**
     * 缓存目录的大小，形如 "1.25MB"
     */
    public Observable<String> getDirCacheSize() {
        return Observable.fromCallable(() -> {
            long size = dirSize(cacheDir());
            // Example: 1536 bytes is not under 1024 but is under 1048576, so it prints 1536 / 1024
            // = 1.50KB. The default locale may use a comma as the decimal separator.
            if (size < 1024) {
                return size + "B";
            } else if (size < 1024 * 1024) {
                return String.format(java.util.Locale.getDefault(), "%.2fKB", size / 1024f);
            } else if (size < 1024L * 1024 * 1024) {
                return String.format(java.util.Locale.getDefault(), "%.2fMB", size / 1024f / 1024f);
            }
            return String.format(java.util.Locale.getDefault(), "%.2fGB", size / 1024f / 1024f / 1024f);
        });
    }

    /**
     * 清空缓存目录
     */
    public Observable<Boolean> cleanCache() {
        return Observable.fromCallable(() -> deleteChildren(cacheDir()));
    }
}
