/*
 * Contract with no methods: the choice screen only starts other activities and never calls its
 * presenter.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 第三方账号未注册时选择：绑定已有账号，或注册新账号
 */
public interface ChooseBindContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
