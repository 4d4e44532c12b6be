/*
 * Pairs the face-photo view and presenter. The view receives either a list of TiXianBean or an
 * error message, and the presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface FacePhotoContract {

    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean> tiXianBeans);

        void onErrors(String msg);

    }

    interface Presenter extends IBaseTouristPresenter {

    }

}
