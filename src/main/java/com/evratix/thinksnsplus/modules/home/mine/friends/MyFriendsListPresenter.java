/*
 * Loads friends through BaseFriendsRepository with no keyword and passes each page to the view,
 * along with whether it was a load-more. Nothing is kept locally: the cache request always answers
 * null and the insert step stores nothing.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 好友列表
 */
public class MyFriendsListPresenter extends AppBasePresenter<MyFriendsListContract.View>
        implements MyFriendsListContract.Presenter {

    @Inject
    BaseFriendsRepository mBaseFriendsRepository;

    @Inject
    public MyFriendsListPresenter(MyFriendsListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is passed through as the paging cursor. The null second argument means no keyword,
        // which is the only difference from the search presenter's call.
        addSubscrebe(mBaseFriendsRepository.getUserFriendsList(maxId, null)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-reported failure only shows its message; unlike onException, it
                        // does not call onResponseError.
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
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return true;
    }
}
