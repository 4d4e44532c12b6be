/*
 * Sets the request and callback pairs the presenter follows. getCurrentUserTags2 answers through
 * chooseTag2, getTags2 through onSuccessTag2, addTags2 through addTagSuccess22, and any failure
 * arrives through onErrors.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

/**
 * 编辑用户标签
 */
public interface EditUserTagContract {

    interface View extends IBaseView<Presenter> {

        void onSuccessTag2(List<TagCategoryBean> tagCategoryBeans);

        void chooseTag2(List<UserTagBean> userTagBeans);

        void addTagSuccess22();

        void onErrors(String error);
    }

    /**
     * The two load calls are separate, so the caller decides their order.
     */
    interface Presenter extends IBaseTouristPresenter {

        //获取标签列表
        void getTags2();

        //获取当前用户的标签
        void getCurrentUserTags2();

        //保存标签
        void addTags2(List<Long> tagIds);
    }
}
