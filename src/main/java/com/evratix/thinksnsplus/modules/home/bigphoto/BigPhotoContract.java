/*
 * Declares the view and presenter contract of the big-photo screen. The view reports TiXianBean
 * lists or an error message, and the presenter adds nothing to its base.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface BigPhotoContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> listBeans);

        void onErrors(String msg);
    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
