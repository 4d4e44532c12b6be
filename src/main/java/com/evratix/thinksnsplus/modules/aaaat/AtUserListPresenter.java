/*
 * Feeds the mention list from the current user's follow list fetched over the network, and filters
 * it on the client by the view's search keyword. The cache step always reports null, and
 * insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 载入当前用户的关注列表，有关键字时只留下名字含关键字的用户
 */
public class AtUserListPresenter extends AppBasePresenter<AtUserContract.View> implements AtUserContract.Presenter {

    @Inject
    public AtUserListPresenter(AtUserContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Read once, before the request, so text typed while the call is in flight does not affect
        // this reply.
        String keyword = mRootView.getSearchKeyWord();
        // maxId must not be null, since intValue is called on it.
        addSubscrebe(getUserInfoRepository().getFollowListFromNet(AppApplication.getMyUserIdWithdefault(), maxId.intValue())
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> data) {
                        // With an empty keyword the page is passed through unfiltered.
                        if (TextUtils.isEmpty(keyword)) {
                            mRootView.onNetResponseSuccess(data, isLoadMore);
                            return;
                        }
                        List<UserInfoBean> result = new ArrayList<>();
                        for (UserInfoBean user : data) {
                            // A case-sensitive substring test, and users without a name are
                            // skipped. For the keyword "an", the names "Anna" and "Dan" keep only
                            // "Dan".
                            if (user.getName() != null && user.getName().contains(keyword)) {
                                result.add(user);
                            }
                        }
                        mRootView.onNetResponseSuccess(result, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failure reply only shows the message; it does not call onResponseError
                        // as the exception path does.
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
        // There is no cache, so null data is reported at once.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Nothing is stored; the method only reports true.
        return true;
    }
}
