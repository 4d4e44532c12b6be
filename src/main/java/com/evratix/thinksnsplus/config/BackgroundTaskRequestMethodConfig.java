package com.evratix.thinksnsplus.config;

/**
 * 后台任务的请求方式
 */
public enum BackgroundTaskRequestMethodConfig {
    /**
     * 对 path 发 PUT 请求（如分享任务）
     */
    PUT,
    /**
     * 发布视频动态
     */
    SEND_DYNAMIC_VIDEO
}
