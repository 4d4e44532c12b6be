/*
 * Identifies each share panel row; the first four constants are the platforms UmengSharePolicyImpl
 * lists, and the rest are caller actions.
 */
package com.evratix.baseproject.share;

/**
 * 分享面板的条目：第三方平台和自定义操作。
 */
public enum Share {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    DELETE,
    DOWNLOAD,
    REPORT,
    DISABLEUSER,
    BLACKLIST,
    CLASSIFY,
    COLLECT,
    STICKTOP,
    ADOPT
}
