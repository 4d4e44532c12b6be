/*
 * Loads users whose name matches the view's keyword, one page at a time. requestNetData reads the
 * keyword and answers empty input with an empty page at once. Otherwise it asks UserInfoRepository
 * for the page after maxId and sends success, server failure and exceptions back to the view. The
 * cache phase returns nothing.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 按名字找人
 */
public class SearchSomeOnePresenter extends AppBasePresenter<SearchSomeOneContract.View>
        implements SearchSomeOneContract.Presenter {

    private UserInfoRepository mUserInfoRepository;

    @Inject
    public SearchSomeOnePresenter(SearchSomeOneContract.View rootView, UserInfoRepository userInfoRepository) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        String name = mRootView.getSearchKeyWords();
        if (TextUtils.isEmpty(name)) {
            // 没有名字时不搜索
            mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        // maxId is narrowed with intValue before it goes to the repository along with the name.
        addSubscrebe(mUserInfoRepository.searchUserInfo(name, maxId.intValue())
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-side failure only shows its message and leaves the list state
                        // alone, unlike onException, which reports the error to the list.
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
        // No search results are cached, so the cache phase reports null.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Results are not stored; the method only reports true.
        return true;
    }
}
