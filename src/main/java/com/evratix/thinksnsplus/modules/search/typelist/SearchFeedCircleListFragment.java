/*
 * Shows the circle search results for a keyword typed into a shared search screen. initView first
 * runs Dagger injection on a computation thread and then calls initData on the main thread once
 * injection completes. onEditChanged stores each new keyword, which getSearchKeyWords returns for
 * the search, and starts a refresh. Each successful network response changes the container
 * background and passes the keyword to an optional success listener.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;
import android.view.View;

import com.evratix.common.utils.SkinUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.search.DaggerSearchCircleComponent;
import com.evratix.thinksnsplus.modules.circle.search.SearchCircleFragment;
import com.evratix.thinksnsplus.modules.circle.search.SearchCirclePresenter;
import com.evratix.thinksnsplus.modules.circle.search.SearchCirclePresenterModule;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 所有相关的搜索关键字显示列表
 */
public class SearchFeedCircleListFragment extends SearchCircleFragment implements ISearchListener {


    /**
     * Set by the component in injectDependencies, so it is only usable after the Observable in
     * initView completes.
     */
    @Inject
    public SearchCirclePresenter mSearchCirclePresenter;

    /**
     * Last keyword given to onEditChanged; it stays null until the first call.
     */
    private String keyWord;
    private ISearchSuceesListener mISearchSuceesListener;

    /**
     * Builds the component with a presenter module bound to this fragment and injects the fields.
     * It then completes the emitter, which is the signal initView waits for before loading data.
     */
    private void injectDependencies(Emitter<Object> emitter) {

        DaggerSearchCircleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .searchCirclePresenterModule(new SearchCirclePresenterModule(this))
                .build()
                .inject(this);

        emitter.onCompleted();
    }

    /**
     * Uses an empty arguments bundle, because the keyword arrives later through onEditChanged.
     */
    public static SearchFeedCircleListFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchFeedCircleListFragment fragment = new SearchFeedCircleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getSearchKeyWords() {
        return keyWord;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }


    /**
     * onCompleted is observed on the main thread, so initData runs there even though injection ran
     * in the background. An injection error is only printed, and in that case initData is never
     * called.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // 在子线程完成注入，之后回到主线程加载数据
        Observable.create(emitter -> injectDependencies(emitter),
                Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

    }

    @Override
    public boolean isRefreshEnable() {
        return true;
    }


    @Override
    public boolean autoLoadInitData() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }


    /**
     * Repeating the current keyword returns early, so the same text does not send a second
     * request. If the refresh layout is already opening, onRefresh is called directly; otherwise
     * autoRefresh is asked to start one.
     */
    @Override
    public void onEditChanged(String keyWord) {
        if (keyWord.equals(this.keyWord)) {
            return;
        }

        this.keyWord = keyWord;
        if (mRefreshlayout.getState().isOpening) {
            onRefresh(mRefreshlayout);
        } else {
            mRefreshlayout.autoRefresh();
        }

    }

    @Override
    public boolean showTipNotEmptyView() {
        return false;
    }

    @Override
    public boolean searchContainerVisibility() {
        return false;
    }

    /**
     * An empty result gets a transparent background, and any results get a white one. The listener
     * receives the keyword that produced this response.
     */
    @Override
    public void onNetResponseSuccess(@NotNull List<CircleListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        if (data.isEmpty()) {
            mLlFragmentSearch.setBackgroundColor(SkinUtils.getColor(R.color.transparent));
        } else {
            mLlFragmentSearch.setBackgroundColor(SkinUtils.getColor(R.color.white));
        }
        if (mISearchSuceesListener != null) {
            mISearchSuceesListener.onSearchSucees(getSearchKeyWords());
        }
    }

    /**
     * Optional: while it is null, successful searches notify no one.
     */
    public void setISearchSuceesListener(ISearchSuceesListener ISearchSuceesListener) {
        mISearchSuceesListener = ISearchSuceesListener;
    }
}
