/*
 * Runs friend searches through the same repository call as the friends list, passing the view's
 * keyword and the paging maxId. An empty keyword short-circuits into an empty successful response
 * without a request. Like the friends list, it caches nothing: the cache request answers null and
 * inserts store nothing.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索好友: searches the friends list by the view's keyword.
 */
public class SearchFriendsPresenter extends AppBasePresenter<SearchFriendsContract.View>
        implements SearchFriendsContract.Presenter {

    @Inject
    BaseFriendsRepository mBaseFriendsRepository;

    @Inject
    public SearchFriendsPresenter(SearchFriendsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The keyword is read anew on each request. A load-more therefore uses whatever is in the
        // box at that moment, not the text that produced the first page.
        String keyword = mRootView.getSearchKeyWord();
        if (TextUtils.isEmpty(keyword)) {
            // 没有关键字时不搜索
            mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        addSubscrebe(mBaseFriendsRepository.getUserFriendsList(maxId, keyword)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-reported failure only shows its message; onResponseError is
                        // reached only through onException.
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
        // Always null; together with insertOrUpdateData storing nothing, every search result comes
        // from the server.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return true;
    }
}
