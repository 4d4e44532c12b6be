/*
 * Base for a tabbed goods screen: it loads goods categories into mListData and leaves building the
 * tabs and pages to a subclass through updateViewPagerFragment. The title and page lists handed
 * out to the pager are the same list objects that a successful load clears and the subclass then
 * refills. A failed load hides the pager and shows iv_delete as a retry button, and clicking it
 * repeats the load. The cancel text closes the activity, and a load still running is unsubscribed
 * when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Subscription;

/**
 * @Describe 商品分类容器：按商品分类生成 tab，每个 tab 一个商品列表
 */
public abstract class GoodsContainerViewPagerFragment extends TSViewPagerFragment<IBasePresenter> {

    @BindView(com.jalsaren.mp.R.id.fragment_goods_search_edittext)
    protected DeleteEditText mFragmentGoodsSearchEdittext;
    @BindView(com.jalsaren.mp.R.id.fragment_goods_search_cancle)
    protected TextView mFragmentGoodsSearchCancle;
    @BindView(com.evratix.thinksnsplus.R.id.tv_goods_conainer_toolbar_left)
    protected TextView mTvGoodsConainerToolbarLeft;
    @BindView(com.jalsaren.mp.R.id.tv_goods_conainer_toolbar_center)
    protected TextView mTvGoodsConainerToolbarCenter;
    @BindView(com.jalsaren.mp.R.id.tv_goods_conainer_toolbar_right)
    protected TextView mTvGoodsConainerToolbarRight;
    @BindView(com.jalsaren.mp.R.id.iv_delete)
    protected ImageView mIvDelete;

    @Inject
    public ShopRepository mShopRepository;

    /**
     * 商品分类
     */
    protected List<GoodsCategoriesBean> mListData = new ArrayList<>();

    protected List<String> mTitles = new ArrayList<>();

    private Subscription mCategoryiesSub;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection fills mShopRepository, which getCategories needs; without this step the first
        // load would hit a null repository.
        AppApplication.AppComponentHolder.getComponent().inject(this);
        // throttleFirst lets through one click per second, so a double tap finishes the activity
        // only once, and bindToLifecycle ends the stream along with the fragment.
        RxView.clicks(mFragmentGoodsSearchCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> mActivity.finish());
        // 分类加载失败时 iv_delete 作为重试按钮
        RxView.clicks(mIvDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> getCategories());
    }

    @Override
    public void initData() {
        getCategories();
    }

    /**
     * 获取商品分类，成功后重建 tab
     */
    protected void getCategories() {
        // The subscription is stored so onDestroyView can end a load that is still in flight.
        mCategoryiesSub = mShopRepository.getGoodsCategories()
                .subscribe(new BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                    @Override
                    public void onSuccess(List<GoodsCategoriesBean> data) {
                        mVpFragment.setVisibility(View.VISIBLE);
                        mIvDelete.setVisibility(View.INVISIBLE);
                        // mListData is emptied and refilled in place. Null data still reaches
                        // updateViewPagerFragment, with mListData empty.
                        mListData.clear();
                        if (data != null) {
                            mListData.addAll(data);
                        }
                        // Titles and pages are cleared before the subclass callback, so a retry
                        // after an earlier success does not append a second set of tabs.
                        mTitles.clear();
                        mFragmentList.clear();
                        updateViewPagerFragment();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Both failure paths swap the pager for the retry button, and the lists
                        // from the last successful load are left untouched.
                        mVpFragment.setVisibility(View.INVISIBLE);
                        mIvDelete.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mVpFragment.setVisibility(View.INVISIBLE);
                        mIvDelete.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 分类加载完成后由子类按 mListData 生成 tab 与页面
     */
    protected abstract void updateViewPagerFragment();

    @Override
    protected List<Fragment> initFragments() {
        // Creates the page list if none exists yet and returns that same instance rather than a
        // copy, so the list given out here is the one getCategories later clears.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }

    @Override
    protected List<String> initTitles() {
        // Also returns the live list rather than a copy, so it is kept in step with the refills
        // done after each load.
        return mTitles;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a load still in flight is unsubscribed; a finished or missing one is left alone.
        if (mCategoryiesSub != null && !mCategoryiesSub.isUnsubscribed()) {
            mCategoryiesSub.unsubscribe();
        }
    }
}
