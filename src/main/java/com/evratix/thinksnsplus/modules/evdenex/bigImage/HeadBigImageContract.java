/*
 * Pairs the head-image view and presenter. The presenter takes a new avatar image path, and the
 * view receives upload-state updates plus list success and error callbacks.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface HeadBigImageContract {

    interface View extends IBaseView<Presenter> {

        /**
         * HeadBigImageFragment treats state 0 as uploading, 1 or 2 as success and -1 as failure;
         * any other value shows nothing.
         */
        void setUpLoadHeadIconState(int state, String msg);

        void onSucess(List<TiXianBean> taskinfoBeans);

        void onErrors(String msg);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * @param imgUrl 更换用户头像
         */
        void changeUserHeadIcon(String imgUrl);
    }
}
