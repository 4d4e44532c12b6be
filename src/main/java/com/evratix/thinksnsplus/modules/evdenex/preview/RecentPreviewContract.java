/*
 * Pairs the view and presenter interfaces of the recent preview screen; the view receives either a
 * TiXianBean list or an error string.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface RecentPreviewContract {


    interface View extends IBaseView<Presenter> {


        void onSucess(List<TiXianBean> data);


        void onErrors(String error);
    }

    interface Presenter extends IBaseTouristPresenter {


    }


}
