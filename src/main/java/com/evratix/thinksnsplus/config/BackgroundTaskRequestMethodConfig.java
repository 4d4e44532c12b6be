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
     * 对 path 发 POST 请求（如点赞、收藏）
     */
    POST,
    /**
     * 对 path 发 DELETE 请求（v2 接口，如取消点赞、取消收藏）
     */
    DELETE_V2,
    /**
     * 发布视频动态
     */
    SEND_DYNAMIC_VIDEO
}
