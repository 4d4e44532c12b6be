/*
 * Pairs a View and a Presenter interface. Every Presenter method returns void, so results such as
 * TagCategoryBean, UserTagBean and DeviceListBean lists, the add-tag success signal and failures
 * reach the view only through the View callbacks.
 */
package com.evratix.thinksnsplus.modules.tags;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface StartTagsContract {

    interface View extends IBaseView<Presenter> {


        void onSuccessTag2(List<TagCategoryBean> tagCategoryBeans);

        /**
         * onErrors carries a message string, while onException carries no detail.
         */
        void onErrors(String error);

        void onException();

        void chooseTag2(List<UserTagBean> tagCategoryBeans);

        void addTagSuccess22();

        void onSuccessDeviceList(List<DeviceListBean> list);
    }

    interface Presenter extends IBaseTouristPresenter {

        //获取标签列表
        void getTags2();

        //获取选中的推荐标签列表
        void getCurrentUserTags2();

        //添加标签
        void addTags2(List<Long> longs);

        void getDeviceList();
    }
}
