/*
 * Pairs the view and presenter of the final cancellation step: confirmCancel reports back through
 * onSucess or onErrors, and the view calls loginOut to clear local login state before it ends the
 * session.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface DeleteFinallyContract {

    interface View extends IBaseView<Presenter> {
        void onSucess(Object data);
        void onErrors(String msg);

    }

    interface Presenter extends IBaseTouristPresenter {
        void confirmCancel(String title, String detail);
        /**
         * 清除本地登录认证信息
         * @return 是否可以继续退出登录
         */
        boolean loginOut();
    }
}
