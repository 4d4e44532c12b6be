package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 我的二维码 / 邀请好友
 */
public interface MyCodeContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        /**
         * Shares the invite picture to WeChat (toWechat true) or QQ.
         */
        void shareInvite(Activity activity, Bitmap bitmap, boolean toWechat);
    }
}
