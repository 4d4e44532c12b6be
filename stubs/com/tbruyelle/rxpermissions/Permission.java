// Stand-in for RxPermissions (RxJava 1), not served on Maven Central: only the members this project calls.
package com.tbruyelle.rxpermissions;

/**
 * The state of one permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** Denied, and the system would show its rationale before asking again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
