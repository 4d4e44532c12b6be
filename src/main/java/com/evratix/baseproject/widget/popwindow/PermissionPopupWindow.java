/*
 * A permission-request popup built on ActionPopupWindow's builder: permissionName stores the
 * permission's name as the description text through desStr, and build returns this subclass
 * instead of the base popup.
 */
package com.evratix.baseproject.widget.popwindow;

/**
 * 权限申请说明弹框：说明文字为所需权限的名称。
 */
public class PermissionPopupWindow extends ActionPopupWindow {

    protected PermissionPopupWindow(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ActionPopupWindow.Builder {
        public Builder permissionName(String permissionName) {
            desStr(permissionName);
            return this;
        }

        @Override
        public PermissionPopupWindow build() {
            return new PermissionPopupWindow(this);
        }
    }
}
