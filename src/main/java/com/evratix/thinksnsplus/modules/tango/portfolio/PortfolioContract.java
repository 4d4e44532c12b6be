/*
 * Pairs the portfolio view callbacks with the presenter calls that trigger them. Each presenter
 * request for list, delete, rename, copy or detail reports back through a matching view method,
 * and errors go to onErrors.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface PortfolioContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TangoDetailBean> list);

        void onErrors(String message);

        void onDeleteSucess(Object object);

        void onRenmaeSuccess(Object object);

        void onCopySuccess(Object object);

        void onDeatilSuccess(TangoDetailBean object);

    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * The fragment passes "2,3" as scene and the page size and start index as decimal strings,
         * such as "15" and "30".
         */
        void getTangoDraftList(String scene, String limit, String offset);

        /**
         * The fragment may pass several ids joined by commas, such as "7,9".
         */
        void deleteTangoDraft(String id);

        void tangoDraftRename(String id,String name);

        void tangoDraftCopy(String id);

        void getDetail(String id);
    }
}
