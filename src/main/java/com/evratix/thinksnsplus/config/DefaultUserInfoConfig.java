/*
 * Builds a minimal UserInfoBean holding only the given user id and the localized default name;
 * every other field keeps its default.
 */
package com.evratix.thinksnsplus.config;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 没有用户信息时（如消息的发送者为空）用的默认用户
 */
public class DefaultUserInfoConfig {

    public static UserInfoBean getDefaultUserInfo(Context context, long userId) {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setUser_id(userId);
        userInfoBean.setName(context.getString(R.string.default_user_name));
        return userInfoBean;
    }
}
