/*
 * Pairs the new-phone view and presenter. The view receives a list of `TiXianBean` or an error
 * string, and the presenter adds nothing to its base.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface NewPhoneContract {
    interface View extends IBaseView<Presenter> {
    void onSucess(List<TiXianBean> data);
    void onErrors(String errs);

    }

    interface Presenter extends IBaseTouristPresenter {
    }


}
