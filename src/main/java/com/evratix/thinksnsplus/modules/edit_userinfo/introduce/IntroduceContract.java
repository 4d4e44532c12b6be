/*
 * Pairs the introduce screen's view and presenter. The view can report an error message or a
 * TiXianBean list. The presenter adds nothing to IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface IntroduceContract {
    interface View extends IBaseView<Presenter> {

       void onErrors(String error);

       void onSucess(List<TiXianBean> list);
    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
