/*
 * Pairs the city picker view with its presenter. getHotCity requests hot cities and the result
 * returns through updateHotCity, while Repository declares no methods.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.LocationBean;

import java.util.List;

/**
 * 选择城市（定位、热门城市）
 */
public interface LocationRecommentContract {

    interface View extends IBaseView<Presenter> {

        void updateHotCity(List<LocationBean> data);
    }

    interface Presenter extends IBasePresenter {

        void getHotCity();
    }

    interface Repository {
    }
}
