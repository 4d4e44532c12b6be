/*
 * Presenter for the user's circle list. Each request asks the circle repository for one page of
 * joined or collected circles, chosen by the view's flag and page. It reports success, failure or
 * exception back to the view with the same isLoadMore flag. The cache hooks return an empty list
 * and store nothing.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的圈子：按页向服务器取加入（或收藏）的圈子，不做本地缓存
 */
@FragmentScoped
public class MineCircleListPresenter extends AppBasePresenter<MineCircleListContract.View>
        implements MineCircleListContract.Presenter {

    /**
     * Filled by field injection after the constructor, so requests must not run before injection
     * is done.
     */
    @Inject
    BaseCircleRepository mBaseTopicRepository;

    @Inject
    public MineCircleListPresenter(MineCircleListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The page comes from the view's getPage() rather than from maxId. addSubscrebe registers
        // the subscription with the base presenter.
        addSubscrebe(mBaseTopicRepository.getMineCircleList(mRootView.isCollection(), mRootView.getPage())
                .subscribe(new BaseSubscribeForV2<List<CircleListBean>>() {
                    @Override
                    public void onSuccess(List<CircleListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server failure shows its message first and then passes a null
                        // throwable, so the view gets no exception for this case.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Transport or parsing errors are passed on without a message to the user.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * 不读缓存，直接走网络
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Answers at once with an empty list, keeping the caller's isLoadMore flag.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleListBean> data, boolean isLoadMore) {
        // Returning false means nothing is stored for this list.
        return false;
    }
}
