/*
 * Pairs a user list view, which supplies the typed name, with a list presenter that loads matching
 * UserInfoBean pages; the presenter adds nothing beyond the base list contract.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface SearchSomeOneContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * @return 要找的用户名
         */
        String getSearchKeyWords();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
