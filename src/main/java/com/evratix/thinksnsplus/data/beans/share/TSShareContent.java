/*
 * Extends the shared share-content type with values read from the app's system configuration at
 * construction time. It also offers a static hook that queues a background PUT request once a
 * share has succeeded.
 */
package com.evratix.thinksnsplus.data.beans.share;

import android.content.Context;

import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

public class TSShareContent extends ShareContent {
    private static final long serialVersionUID = -8878402198223925125L;

    public TSShareContent() {
        super();
        // All three reads sit in one try block. If an earlier call throws, for example on a null
        // config, the later fields keep whatever the superclass set and the error is only printed.
        try {
            useMiniprogram = AppApplication.getContext().getSystemRepository().getSystemConfigBean().getWechat_mini_program().isExists();
            useH5 = AppApplication.getContext().getSystemRepository().getSystemConfigBean().getH5_config().isOpened();
            defaultH5PageUrl = AppApplication.getContext().getSystemRepository().getSystemConfigBean().getH5_config().getDownload_url();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享统一增加任务
     *
     * @param context
     */
    public static void doShareTaskWhenShareSuccess(Context context) {
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT);
        // With the literal argument, the path becomes api/v2/user-tasks/share.
        backgroundRequestTaskBean.setPath(String.format("api/v2/user-tasks/%s", "share"));
        BackgroundTaskManager.getInstance(context).addBackgroundRequestTask(backgroundRequestTaskBean);
    }

}
