/*
 * Defines the interfaces that link the new main screen's view and presenter: the presenter
 * requests home data and product lists, and the view receives results or an error callback.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean;
import com.evratix.thinksnsplus.data.beans.newadd.ProductLeasonBean;

import java.util.List;

public interface NewMainContract {
    interface View extends IBaseView<Presenter> {

        void onSucessProductList(List<ProductLeasonBean> list);

        /**
         * isBottomRefresh carries the flag given to getKownHomeData, which NewMainPresenter passes
         * through unchanged.
         */
        void kownHomeData(KownHomeBean bean, boolean isBottomRefresh);

        void onError();

    }

    interface Presenter extends IBaseTouristPresenter {

        void getKownHomeData(boolean isRefresh);

        void getProductLeason(String type, int location);

    }
}
