/*
 * Pairs the detail view and presenter types; neither adds anything to the base MVP interfaces.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 51活动详情
 */
public interface ActionDetailContract {
    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {

    }
}
