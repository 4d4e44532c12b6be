// Stand-in for RxPermissions (RxJava 1), not served on Maven Central: only the members this project calls.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Answers permission requests from the permissions the activity holds now: a request passes when
 * every named permission is granted and fails otherwise. No system dialog is shown.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity mActivity;
    private boolean mLogging;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public void setLogging(boolean logging) {
        mLogging = logging;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once when all the permissions are granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    log("denied " + permission);
                    return Observable.just(false);
                }
            }
            return Observable.just(true);
        });
    }

    /** Emits one {@link Permission} for each permission, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Permission> list = new ArrayList<>();
            for (String permission : permissions) {
                boolean granted = isGranted(permission);
                log((granted ? "granted " : "denied ") + permission);
                list.add(new Permission(permission, granted,
                        !granted && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)));
            }
            return Observable.from(list);
        });
    }

    private void log(String message) {
        if (mLogging) {
            Log.d(TAG, message);
        }
    }
}
