/*
 * Holds WeChat identifiers and builds share targets: mini-program paths append "?id=" and the id
 * to a page path, and H5 links put ApiConfig.APP_DOMAIN in front of a caller path and append "id="
 * and the id.
 */
package com.evratix.baseproject.config;

/**
 * 友盟 / 微信 分享配置。值均为占位：本构建不接入第三方分享。
 */
public class UmengConfig {
    public static final String WEIXIN_APPID = "wx_app_id_placeholder";
    /** 小程序原始 id */
    public static final String WEIXIN_MIMI_ORIGIN_ID = "gh_mini_placeholder";

    /**
     * 小程序分享路径
     */
    public static class TSMiniprogramShareUtils {
        public static final String WEIXIN_MINI_QUPU = "pages/qupu/detail";
        public static final String WEIXIN_MINI_PAGES_FEED = "pages/feed/detail";
        public static final String WEIXIN_MINI_PAGES_KOWN = "pages/knowledge/detail";
        public static final String WEIXIN_MINI_PAGES_KOWN_CHAPTER = "pages/knowledge/chapter";
        public static final String WEIXIN_MINI_PAGES_GOODS = "pages/goods/detail";

        public static String getMiniprogramPath(String page, Long id) {
            // For example, page pages/feed/detail with id 7 gives pages/feed/detail?id=7, and a
            // null id gives ?id=null.
            return page + "?id=" + id;
        }
    }

    /**
     * H5 分享链接
     */
    public static class TSH5ShareUtils {
        /**
         * @param path 形如 "h5/#/imgText?"
         */
        public static String getShareH5Path(String path, Long id) {
            // Only "id=" is appended, so the path must already end with "?" or "&";
            // "h5/#/imgText?" with id 5 gives the domain followed by h5/#/imgText?id=5.
            return ApiConfig.APP_DOMAIN + path + "id=" + id;
        }
    }
}
