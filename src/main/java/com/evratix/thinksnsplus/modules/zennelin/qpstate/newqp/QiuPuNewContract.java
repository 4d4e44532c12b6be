/*
 * Declares the pair of interfaces through which QiuPuNewFragment and its presenter talk: the
 * presenter loads, deletes and likes items, and the view receives list or delete results.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.newqp;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

import java.util.List;

/**
 * MVP contract between QiuPuNewFragment and its presenter.
 */
public interface QiuPuNewContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<ZenneLinBean> beans);

        void onErrors(String msg);

        void onDeleteSucess(Object o);

        void onDeleteErrors(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * QiuPuNewFragment passes null for city, province, userid and keyword, and sends limit and
         * offset as decimal strings.
         */
        void netWork(String type, String city, String province, String userid, String keyword, String limit, String offset);

        void deleteZenneLin(String id);

        void zanZenneLin(String id);

        void cancelZanZenneLin(String id);
    }
}
