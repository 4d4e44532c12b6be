/*
 * Pairs a UserInfoBean list view, which also exposes the search keyword, with a presenter that
 * adds nothing to the base list presenter.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @ 用户：从我关注的人中选择
 */
public interface AtUserContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * @return 搜索框中的关键字
         */
        String getSearchKeyWord();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
