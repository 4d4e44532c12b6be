/*
 * Defines what the friend selection view must expose to its list presenter: paging state, list
 * data, refresh hooks, the search keyword and, for group editing, the group and whether members
 * are being removed. Results return by three routes: a normal list page, a keyword search result,
 * or the completion of a chat or group change.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.bean.ChatUserInfoBean;

import java.util.List;

/**
 * 选择好友（发起聊天 / 群成员增删）
 */
public interface SelectFriendsContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 会话创建完成
         */
        void createConversionResult(List<ChatUserInfoBean> list, EMConversation.EMConversationType conversationType,
                                    int chatType, String id);

        /**
         * 群成员增删完成
         */
        void dealGroupMemberResult();

        /**
         * 按关键字搜索好友的结果
         */
        void getFriendsListByKeyResult(List<UserInfoBean> data);

        List<UserInfoBean> getListDatas();

        void refreshData();

        void refreshData(int position);

        void refreshData(List<UserInfoBean> lists);

        void refreshRangeData(int begin, int range);

        void notifyItemRangeInserted(int startPos, int itemCount);

        void hideStickyMessage();

        void showStickyMessage(String msg);

        void showStickyHtmlMessage(String html_msg);

        void startRefrsh();

        /**
         * @return true 删除群成员，false 添加
         */
        boolean getIsDeleteMember();

        ChatGroupBean getGroupData();

        /**
         * The presenter reads this at request time. An empty keyword routes the result to
         * onNetResponseSuccess; any other keyword routes it to getFriendsListByKeyResult.
         */
        String getSearchKeyWord();

        void onCacheResponseSuccess(List<UserInfoBean> data, boolean isLoadMore);

        void onNetResponseSuccess(List<UserInfoBean> data, boolean isLoadMore);

        void hideRefreshState(boolean isShowNoMore, boolean isClearListData);

        void onResponseError(Throwable throwable, boolean isLoadMore);

        /**
         * Paging position kept by the view; setPage overwrites it.
         */
        int getPage();

        void setPage(int page);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
