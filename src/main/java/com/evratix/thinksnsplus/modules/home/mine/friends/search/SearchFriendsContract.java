/*
 * Search-friends contracts over UserInfoBean. The view also exposes the typed keyword, and the
 * presenter reads it at request time instead of taking it as a parameter.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 搜索好友
 */
public interface SearchFriendsContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * @return the keyword typed in the search box
         */
        String getSearchKeyWord();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
