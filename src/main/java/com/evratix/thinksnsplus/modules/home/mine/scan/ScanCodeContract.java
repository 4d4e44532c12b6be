/*
 * Scan contracts; the view and presenter add no members to IBaseView and IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 扫一扫
 */
public interface ScanCodeContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
