/*
 * Runs circle searches for the search fragment. requestNetData pulls the keyword and the current
 * page from the view, asks the circle repository, and feeds results or errors back through the
 * list callbacks. Results are neither cached nor stored.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索圈子：关键字为空时给空列表，否则按页向服务器查
 */
public class SearchCirclePresenter extends AppBasePresenter<SearchCircleContract.View>
        implements SearchCircleContract.Presenter {

    /**
     * Set through the constructor, whereas the inherited fields are filled after construction by
     * the members injector.
     */
    BaseCircleRepository mBaseCircleRepository;

    @Inject
    public SearchCirclePresenter(SearchCircleContract.View rootView, BaseCircleRepository baseCircleRepository) {
        super(rootView);
        mBaseCircleRepository = baseCircleRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        String keyWord = mRootView.getSearchKeyWords();
        // An empty keyword ends with an empty success and no server call.
        if (TextUtils.isEmpty(keyWord)) {
            mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        // Paging uses the view's page number; maxId is not used here.
        addSubscrebe(mBaseCircleRepository.searchCircle(keyWord, mRootView.getPage())
                .subscribe(new BaseSubscribeForV2<List<CircleListBean>>() {
                    @Override
                    public void onSuccess(List<CircleListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-reported failure shows its message and is then reported as an
                        // error with a null throwable, so the list handles it like a failed
                        // request.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * 搜索结果不缓存
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // The cache request is answered at once with an empty list.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleListBean> data, boolean isLoadMore) {
        return false;
    }
}
