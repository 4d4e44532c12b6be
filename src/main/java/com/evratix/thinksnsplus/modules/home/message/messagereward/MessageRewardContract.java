/*
 * Declares both sides of a paged list of UserNoticeBean items: the view shows data, refresh state
 * and sticky messages, and the presenter loads pages from cache or network. Both request methods
 * take a maxId cursor and an isLoadMore flag, and the view's success and error callbacks carry the
 * same flag back.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

import java.util.List;

/**
 * 注销账户：检查能否注销，以及通知列表
 */
public interface MessageRewardContract {
    interface View extends IBaseView<Presenter> {

        void onNetResponseSuccess(List<UserNoticeBean> data, boolean isLoadMore);

        void onCacheResponseSuccess(List<UserNoticeBean> data, boolean isLoadMore);

        void onResponseError(Throwable throwable, boolean isLoadMore);

        /**
         * The view owns the page counter, and getPage and setPage let the presenter read and
         * change it.
         */
        int getPage();

        void setPage(int page);

        List<UserNoticeBean> getListDatas();

        void showStickyHtmlMessage(String message);

        void showStickyMessage(String message);

        void hideStickyMessage();

        void refreshData();

        void refreshData(int position);

        void refreshData(List<UserNoticeBean> data);

        void refreshRangeData(int positionStart, int itemCount);

        void notifyItemRangeInserted(int positionStart, int itemCount);

        void startRefrsh();

        void hideRefreshState(boolean isSuccess, boolean isCache);
    }

    interface Presenter extends IBasePresenter {

        void setUserVisibleHint(boolean isVisibleToUser);

        UserNoticeContainerBean getCurrentUserNoticeContainerBean();

        /**
         * @return 上一次检查返回的不满足注销条件的说明，没有时为 ""
         */
        String getcheckcancelaccount();

        /**
         * maxId is a boxed Long, so an implementation that unboxes it must guard against null.
         */
        void requestCacheData(Long maxId, boolean isLoadMore);

        void requestNetData(Long maxId, boolean isLoadMore);

        boolean insertOrUpdateData(List<UserNoticeBean> data, boolean isLoadMore);
    }
}
