/*
 * Loads, caches and refreshes the question-topic list for the fragment view. Network loads send
 * the view's advert ids and names to the repository, and a refresh result replaces the local cache
 * in the background. Cached data is read back on an IO thread. An "event_qa_topic_updated" event
 * swaps the matching topic into the view's list and marks a pending refresh, which
 * setUserVisibleHint runs the next time the view is visible.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class QATopicListPresenter extends AppBasePresenter<QATopicListContract.View>
        implements QATopicListContract.Presenter {

    /**
     * Set when an updated topic matched an entry in the list; cleared once the refresh it triggers
     * has run.
     */
    private boolean mIsNeedRefresh;
    @Inject
    public QATopicListBeanGreenDaoImpl mQATopicListBeanGreenDao;

    @Inject
    public QATopicListPresenter(QATopicListContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Load-more pages are not cached, and only a refresh result is written; the method returns
     * true in both cases without waiting for the write to finish.
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<QATopicListBean> data, boolean isLoadMore) {
        if (isLoadMore) {
            return true;
        }
        addSubscrebe(Observable.create(emitter -> {
            cacheTopicList(data, emitter);
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                }));
        return true;
    }

    /**
     * Runs on an IO thread and clears the table before saving, so the cache holds only the latest
     * refresh page.
     */
    private void cacheTopicList(List data, Emitter emitter) {
        mQATopicListBeanGreenDao.clearTable();
        mQATopicListBeanGreenDao.saveMultiData(data);
        emitter.onCompleted();
    }

    /**
     * Returns an empty list when no topic advert is stored, so callers get a list instead of null
     * in that case.
     */
    @Override
    public List<RealAdvertListBean> getQATopicHeadAdvert() {
        AllAdverListBean allAdver = mSystemRepository.getAllAdvertListBeanGreenDao().getQATopicAdvert();
        if (allAdver == null) {
            return new ArrayList<>();
        }
        return allAdver.getMRealAdvertListBeen();
    }

    /**
     * A null event is ignored; the list scan runs on a computation thread and the flag is set on
     * the main thread.
     */
    @org.simple.eventbus.Subscriber(tag = "event_qa_topic_updated")
    public void qaTopicUpdated(QATopicListBean qaTopicListBean) {
        if (qaTopicListBean == null) {
            return;
        }
        Subscription subscription = Observable.just(qaTopicListBean)
                .observeOn(Schedulers.computation())
                .map(data -> updateTopicInList(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> markNeedRefresh(data), Throwable::printStackTrace);
        addSubscrebe(subscription);
    }

    /**
     * Replaces every entry whose id matches, not just the first, and reports whether any entry
     * matched.
     */
    private Boolean updateTopicInList(QATopicListBean qaTopicListBean) {
        boolean isPublish = false;
        for (int i = 0; i < mRootView.getListDatas().size(); i++) {
            if (mRootView.getListDatas().get(i).getId() == qaTopicListBean.getId()) {
                mRootView.getListDatas().set(i, qaTopicListBean);
                isPublish = true;
            }
        }
        return isPublish;
    }

    /**
     * Only ever sets the flag; clearing it is left to setUserVisibleHint.
     */
    private void markNeedRefresh(Boolean data) {
        if (data) {
            mIsNeedRefresh = true;
        }
    }

    /**
     * Reads the whole cache on an IO thread and hands it to the view as a refresh (isLoadMore
     * false), whatever isLoadMore was.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        Subscription subscription = Observable.just(isLoadMore)
                .observeOn(Schedulers.io())
                .map(aBoolean -> loadCachedTopics(aBoolean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(datas -> notifyCacheResponse(datas), Throwable::printStackTrace);
        addSubscrebe(subscription);
    }

    private List loadCachedTopics(Object loadMoreOrRefresh) {
        return mQATopicListBeanGreenDao.getMultiDataFromCache();
    }

    private void notifyCacheResponse(List qaDynamicListBeans) {
        mRootView.onCacheResponseSuccess(qaDynamicListBeans, false);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Copies the view's advert ids into a new list, so the additions below leave the view's
        // own list unchanged.
        List<Long> advertIds = new ArrayList<>();
        advertIds.addAll(mRootView.getAdvertIds());
        // On load more, the ids of the first three list items are added too; with fewer items, the
        // index exception is caught after the ids already added, so two items add two ids.
        if (isLoadMore) {
            try {
                advertIds.add(mRootView.getListDatas().get(0).getId());
                advertIds.add(mRootView.getListDatas().get(1).getId());
                advertIds.add(mRootView.getListDatas().get(2).getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // On success the page goes to the view; on failure the message is shown and the refresh
        // state stopped; other exceptions go to onResponseError.
        Subscription subscription = mBaseDynamicRepository.getQATopicList(maxId,advertIds,mRootView.getAdvertNames())
                .subscribe(new BaseSubscribeForV2<List<QATopicListBean>>() {
                    @Override
                    public void onSuccess(List<QATopicListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                        mRootView.hideRefreshState(isLoadMore, false);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Refreshes at most once per pending update, and only while the view is visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && mIsNeedRefresh) {
            mRootView.refreshData();
            mIsNeedRefresh = false;
        }
    }
}
