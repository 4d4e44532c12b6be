/*
 * Binds the base converter to UserInfoBean by passing that Class to the superclass constructor.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 数据库中 UserInfoBean 与 JSON 字符串的转换
 */
public class UserInfoBeanConvert extends BaseConvert<UserInfoBean> {

    public UserInfoBeanConvert() {
        super(UserInfoBean.class);
    }
}
