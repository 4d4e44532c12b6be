/*
 * Callback with one method that hands the clicked UserInfoBean to the listener.
 */
package com.evratix.thinksnsplus.i;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 点击用户信息（头像、名字）的回调
 */
public interface OnUserInfoClickListener {
    void onUserInfoClick(UserInfoBean userInfoBean);
}
