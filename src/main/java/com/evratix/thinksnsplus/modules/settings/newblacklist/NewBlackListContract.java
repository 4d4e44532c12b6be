/*
 * Pairs the blacklist view with its presenter. The presenter loads the list and removes entries by
 * position, and the view receives the outcome through onSuccess, removeSuccess or onErrors.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.NewBlackListBean;

import java.util.List;

public interface NewBlackListContract {

    interface View extends IBaseView<Presenter> {
        void onSuccess(List<NewBlackListBean> lists);

        void removeSuccess();

        void onErrors(String message);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getBlackList();

        void removeBlackList(int pos);
    }
}
