/*
 * Pairs an empty View and Presenter for this screen; because View is typed to Presenter,
 * setPresenter receives this screen's presenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface TeacherDeviceContract {
    interface View extends IBaseView<Presenter>{
    }
    interface Presenter extends IBasePresenter{

    }
}
