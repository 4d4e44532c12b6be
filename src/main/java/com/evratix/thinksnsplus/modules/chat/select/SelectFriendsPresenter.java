/*
 * Loads the user's friends from the repository, removes the signed-in user, and routes the result
 * by keyword. With an empty keyword the result is reported as a normal page; with any other
 * keyword it replaces the view's list through the search callback. Nothing is cached: the cache
 * request reports null at once, and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择好友：加载好友列表（可按关键字搜索）
 */
public class SelectFriendsPresenter extends AppBasePresenter<SelectFriendsContract.View>
        implements SelectFriendsContract.Presenter {

    @Inject
    SelectFriendsRepository mSelectFriendsRepository;
    @Inject
    ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    @Inject
    public SelectFriendsPresenter(SelectFriendsContract.View rootView) {
        super(rootView);
    }

    /**
     * 好友列表中去掉当前登录用户自己
     */
    public static void processFriendList(List<UserInfoBean> list) {
        // The own id comes from getMyUserIdWithdefault. Entries whose id is null are kept.
        long myId = AppApplication.getMyUserIdWithdefault();
        Iterator<UserInfoBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            UserInfoBean user = iterator.next();
            // The id is unboxed for the == comparison only after the null check, so a null id
            // cannot throw here.
            if (user.getUser_id() != null && user.getUser_id() == myId) {
                iterator.remove();
            }
        }
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The keyword is read once and captured, so the result goes to the callback that matches
        // the keyword that was actually sent, even if the search box changes meanwhile.
        String keyword = mRootView.getSearchKeyWord();
        addSubscrebe(mSelectFriendsRepository.getUserFriendsList(maxId, keyword)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> data) {
                        // The signed-in user is removed in place before the list reaches the view.
                        processFriendList(data);
                        if (keyword == null || keyword.isEmpty()) {
                            mRootView.onNetResponseSuccess(data, isLoadMore);
                        } else {
                            mRootView.getFriendsListByKeyResult(data);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-side failure only shows its message, while an exception goes to
                        // onResponseError together with the load-more flag.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports null at once; the fragment asks for network data whenever the cache result is
        // null.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Always returns false, because results are never stored.
        return false;
    }
}
