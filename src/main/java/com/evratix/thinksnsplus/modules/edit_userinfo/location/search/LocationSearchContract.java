/*
 * Declares the place search exchange: the view asks the presenter to searchLocation by name, and
 * the presenter delivers the matching LocationBean items through updateSearchResult.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.LocationBean;

import java.util.List;

/**
 * 搜索地点
 */
public interface LocationSearchContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 搜索结果
         */
        void updateSearchResult(List<LocationBean> data);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 按名字搜索
         */
        void searchLocation(String name);
    }
}
