/*
 * Chooses a request from the view's info type, fetches one page of InfoBean from InfoRepository
 * and reports it to the list view. Nothing is cached locally: the cache request returns an empty
 * list, and writes are accepted without being stored.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 资讯列表：没有本地缓存，只从网络取
 */
public class InfoListPresenter extends AppBasePresenter<InfoListContract.View>
        implements InfoListContract.Presenter {

    @Inject
    public InfoRepository mInfoRepository;
    @Inject
    public AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;

    @Inject
    public InfoListPresenter(InfoListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        long type = mRootView.getInfoType();
        // A refresh sends no cursor; load more passes maxId as the after cursor, with
        // DEFAULT_PAGE_SIZE items per page.
        Long after = isLoadMore ? maxId : null;
        Observable<List<InfoBean>> observable;
        // Collect ignores category and keywords, and search sends keywords without a category. Any
        // other type is sent as the category only when it is above zero. Example: type 7 asks for
        // category 7, while TYPE_ALL asks with no category.
        if (type == InfoListFragment.TYPE_COLLECT) {
            observable = mInfoRepository.getCollectInfoList(after, TSListFragment.DEFAULT_PAGE_SIZE);
        } else if (type == InfoListFragment.TYPE_SEARCH) {
            observable = mInfoRepository.getInfoList(null, mRootView.getKeyWords(), after, TSListFragment.DEFAULT_PAGE_SIZE);
        } else {
            observable = mInfoRepository.getInfoList(type > 0 ? type : null, null, after, TSListFragment.DEFAULT_PAGE_SIZE);
        }
        addSubscrebe(observable.subscribe(new BaseSubscribeForV2<List<InfoBean>>() {
            @Override
            public void onSuccess(List<InfoBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showMessage(message);
                // The message is shown first; the error callback then gets null, as there is no
                // Throwable.
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            public void onException(Throwable throwable) {
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<InfoBean> data, boolean isLoadMore) {
        // Reports success without storing anything.
        return true;
    }
}
