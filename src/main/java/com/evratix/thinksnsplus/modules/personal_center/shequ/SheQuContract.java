/*
 * Defines the link between the community list screen and its presenter: the presenter fetches one
 * page by offset, limit, user id and type, and the view receives either that page or an error
 * message.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

public interface SheQuContract {
    interface View extends IBaseView<SheQuContract.Presenter> {

        void onSucess(List<DynamicDetailBean> list);
        void onErrors(String msg);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getShequList(int after,int limit, String userid, String type);
    }
}
