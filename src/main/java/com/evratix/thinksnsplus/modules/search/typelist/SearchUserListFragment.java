/*
 * Reuses the user search page inside the search results pager, taking its keyword from the
 * container instead of its own search box. initView hides the box and runs Dagger injection on a
 * computation thread, then loads data on the main thread once injection completes. onEditChanged
 * stores a new keyword and refreshes, and getSearchKeyWords returns that keyword to the base page.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;
import android.view.View;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.dalmerio.search.name.DaggerSearchSomeOneComponent;
import com.evratix.thinksnsplus.modules.dalmerio.search.name.SearchSomeOneFragment;
import com.evratix.thinksnsplus.modules.dalmerio.search.name.SearchSomeOnePresenter;
import com.evratix.thinksnsplus.modules.dalmerio.search.name.SearchSomeOnePresenterModule;
import com.evratix.thinksnsplus.modules.search.ISearchListener;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 搜索页的用户列表：关键字由搜索容器给出
 */
public class SearchUserListFragment extends SearchSomeOneFragment implements ISearchListener {

    @Inject
    public SearchSomeOnePresenter mSearchSomeOnePresenter;

    /**
     * Null until the first onEditChanged call.
     */
    private String keyWord;

    private void injectDependencies(Emitter<Object> emitter) {

        DaggerSearchSomeOneComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .searchSomeOnePresenterModule(new SearchSomeOnePresenterModule(this))
                .build()
                .inject(this);

        // Completing without onNext triggers onCompleted, and so initData, on the main thread.
        emitter.onCompleted();
    }

    public static SearchUserListFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchUserListFragment fragment = new SearchUserListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getSearchKeyWords() {
        return keyWord;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // 搜索框由搜索容器提供
        mFragmentInfoSearchContainer.setVisibility(View.GONE);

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
                        // An injection failure is only printed, so initData is never called and
                        // the list stays unloaded.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @Override
    public boolean autoLoadInitData() {
        // Turned off because the injection subscriber starts initData instead.
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void onEditChanged(String keyWord) {
        // A repeated keyword, such as one passed by both the text watcher and search in the
        // container, causes no second refresh.
        if (keyWord.equals(this.keyWord)) {
            return;
        }

        this.keyWord = keyWord;
        startRefrsh();
    }
}
