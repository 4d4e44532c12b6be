/*
 * Links the about view and its presenter. Neither interface adds members to its base interface.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 关于我们
 */
public interface AboutUsContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
