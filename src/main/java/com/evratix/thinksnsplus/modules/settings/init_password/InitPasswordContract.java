/*
 * Pairs a view and presenter for choosing a first password: the presenter checks and submits two
 * entries, and the view toggles its confirm button and closes on success.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 设置初始密码（第三方注册的账号没有密码）
 */
public interface InitPasswordContract {

    interface View extends IBaseView<Presenter> {
        void setSureBtEnabled(boolean isEnabled);

        void initPasswordSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        void initPassword(String password, String surePassword);
    }
}
