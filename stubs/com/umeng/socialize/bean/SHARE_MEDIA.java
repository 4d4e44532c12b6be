// Stand-in for Umeng share (com.umeng.socialize), not served on Maven Central: only the members this project calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ,
    SINA
}
