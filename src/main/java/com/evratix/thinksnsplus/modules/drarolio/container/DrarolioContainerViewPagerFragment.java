/*
 * Turns the knowledge categories from DrarolioRepository into tabs. initView injects the
 * repository through the app component and wires three click streams, each throttled. The publish
 * button is shown and acts only with publish permission, cancel finishes the activity, and
 * iv_delete reloads the categories. initData starts the first load. On success the tabs are
 * rebuilt from mListData into mTitles and mFragmentList; on failure the pager is hidden and the
 * retry button shown. The pending request is cancelled in onDestroyView.
 */
package com.evratix.thinksnsplus.modules.drarolio.container;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.modules.drarolio.create.CreateDrarolioActivity;
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListContract;
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;

/**
 * des 知识分类容器 viewpagerfragment：按知识分类生成 tab，每个 tab 一个知识列表
 */
public class DrarolioContainerViewPagerFragment extends TSViewPagerFragment<DrarolioListContract.Presenter> {

    /**
     * Public, because the members injector assigns it directly; null until the inject call in
     * initView.
     */
    @Inject
    public DrarolioRepository mDrarolioRepository;

    /**
     * 知识分类
     */
    protected List<KownCategorysBean> mListData = new ArrayList<>();

    /**
     * Tab titles, kept in the same order as mFragmentList and returned by initTitles.
     */
    protected List<String> mTitles = new ArrayList<>();

    /**
     * The latest category request, kept so onDestroyView can cancel it.
     */
    private Subscription mCategoryiesSub;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // mDrarolioRepository is null until this line, and getCategories depends on it.
        AppApplication.AppComponentHolder.getComponent().inject(this);
        View pubKown = rootView.findViewById(R.id.iv_pub_kown);
        // Visibility is decided once here; the click handler checks the permission again at tap
        // time and shows an error snackbar if it is missing.
        pubKown.setVisibility(TSUerPerMissonUtil.getInstance().canPublishKnowledge() ? View.VISIBLE : View.GONE);
        RxView.clicks(pubKown)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
                        CreateDrarolioActivity.startCreateDrarolioActivity(mActivity, null);
                    } else {
                        showSnackErrorMessage(getString(R.string.you_have_no_permission_for_pub_kown));
                    }
                });
        RxView.clicks(rootView.findViewById(R.id.fragment_goods_search_cancle))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> mActivity.finish());
        // 分类加载失败时 iv_delete 作为重试按钮
        RxView.clicks(rootView.findViewById(R.id.iv_delete))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> getCategories());
    }

    @Override
    public void initData() {
        getCategories();
    }

    /**
     * 获取知识分类，成功后重建 tab
     */
    protected void getCategories() {
        // Each call replaces mCategoryiesSub with the newest request.
        mCategoryiesSub = mDrarolioRepository.getKnowledgeCategories()
                .subscribe(new BaseSubscribeForV2<List<KownCategorysBean>>() {
                    @Override
                    public void onSuccess(List<KownCategorysBean> data) {
                        mVpFragment.setVisibility(View.VISIBLE);
                        // A successful load hides the retry button that a failure may have shown.
                        getView().findViewById(R.id.iv_delete).setVisibility(View.INVISIBLE);
                        mListData.clear();
                        // A null payload counts as no categories and gives zero tabs.
                        if (data != null) {
                            mListData.addAll(data);
                        }
                        // Both lists are cleared because updateViewPagerFragment only appends; a
                        // reload would otherwise duplicate every tab.
                        mTitles.clear();
                        mFragmentList.clear();
                        updateViewPagerFragment();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        showRetry();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        showRetry();
                    }
                });
    }

    private void showRetry() {
        mVpFragment.setVisibility(View.INVISIBLE);
        getView().findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
    }

    /**
     * 每个分类一个 tab
     */
    protected void updateViewPagerFragment() {
        // One title and one list fragment per category, in the order the server returned them.
        for (KownCategorysBean bean : mListData) {
            mTitles.add(bean.getName());
            mFragmentList.add(DrarolioListFragment.Companion.initFragment(bean, 1, null, false, true));
        }
        // Toolbar titles and adapter pages come from the same two lists, so tab i matches page i.
        mTsvToolbar.notifyDataSetChanged(mTitles);
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[0]));
        // Keeps every page alive: with 4 tabs the limit is 3, so all pages besides the current one
        // stay loaded; 0 or 1 tabs give the minimum of 1.
        mVpFragment.setOffscreenPageLimit(mTitles.size() > 1 ? mTitles.size() - 1 : 1);
    }

    @Override
    protected List<Fragment> initFragments() {
        // Creates the list on the first call and returns the same instance later, so fragments
        // appended afterwards appear in it.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }

    @Override
    protected List<String> initTitles() {
        return mTitles;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels only a request still running, so a late response cannot reach views that are
        // already destroyed.
        if (mCategoryiesSub != null && !mCategoryiesSub.isUnsubscribed()) {
            mCategoryiesSub.unsubscribe();
        }
    }
}
