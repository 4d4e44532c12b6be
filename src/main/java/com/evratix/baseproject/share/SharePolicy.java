/*
 * Contract for showing a share panel and for sharing straight to one platform. showShare takes
 * UmengSharePolicyImpl.ShareBean, so this interface depends on that implementation class.
 */
package com.evratix.baseproject.share;

import android.app.Activity;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;

import java.util.List;

/**
 * 分享策略
 */
public interface SharePolicy {
    void setShareContent(ShareContent shareContent);

    ShareContent getShareContent();

    /**
     * This listener receives taps from the panel that showShare opens; the direct share methods
     * take their own listener instead.
     */
    void setOnShareCallbackListener(OnShareCallbackListener listener);

    /**
     * 显示分享面板：第三方平台加上 shareBeans 里的自定义操作
     */
    void showShare(Activity activity, List<UmengSharePolicyImpl.ShareBean> shareBeans);

    boolean isPopwinddowShowing();

    void shareWechat(Activity activity, OnShareCallbackListener listener);

    void shareMoment(Activity activity, OnShareCallbackListener listener);

    void shareQQ(Activity activity, OnShareCallbackListener listener);

    void shareZone(Activity activity, OnShareCallbackListener listener);
}
