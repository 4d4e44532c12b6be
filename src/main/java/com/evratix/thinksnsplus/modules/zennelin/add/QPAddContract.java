/*
 * Links the add form to its presenter. The fragment calls addZenneLin with the chosen category and
 * the trimmed inputs, and the presenter answers through onSucess or onErrors.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 发布求谱
 */
public interface QPAddContract {

    interface View extends IBaseView<Presenter> {
        void onSucess(Object data);

        void onErrors(String error);
    }

    interface Presenter extends IBasePresenter {
        /**
         * @param type 与求谱列表顶部分类一致："1"、"2"、"3"
         */
        void addZenneLin(String type, String name, String author, String link);
    }
}
