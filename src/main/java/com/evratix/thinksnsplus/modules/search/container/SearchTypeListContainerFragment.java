/*
 * Shows search results as five tabbed pages and keeps each page's keyword current. The keyword
 * arrives in the arguments and later through onEditChanged. Pages whose views already exist get it
 * directly, and an EventBus post tagged searchVideo carries it as well. A lifecycle callback gives
 * the latest keyword to each page when its view is created, so pages built later still receive it.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchGoodsListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchKownListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment;
import com.evratix.thinksnsplus.modules.search.videolistsearch.SearchVideoListFragment;

import org.simple.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * 搜索结果：动态、圈子、商品、知识、用户各一页，搜索容器的关键字交给每一页
 */
public class SearchTypeListContainerFragment extends TSViewPagerFragment<IBasePresenter> implements ISearchListener {

    private static final String BUNDLE_KEYWORDS = "bundle_keywords";

    /**
     * Latest keyword: onEditChanged updates it even before the pages exist, and the lifecycle
     * callback reads it when a page view appears.
     */
    private String mKeyWords;

    public static SearchTypeListContainerFragment newInstance(String keyWords) {
        SearchTypeListContainerFragment fragment = new SearchTypeListContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEYWORDS, keyWords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKeyWords = getArguments().getString(BUNDLE_KEYWORDS);
        // 类型页的界面建好后，把当前关键字交给它
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                if (f instanceof ISearchListener) {
                    ((ISearchListener) f).onEditChanged(mKeyWords);
                }
            }
        }, false);
    }

    @Override
    protected List<String> initTitles() {
        // Titles pair with initFragments by index, so both lists must keep the same order and
        // length.
        return Arrays.asList(getString(R.string.search_type_feed), getString(R.string.search_type_circle),
                getString(R.string.search_type_goods), getString(R.string.search_type_kown),
                getString(R.string.search_type_user));
    }

    @Override
    protected List<Fragment> initFragments() {
        // Only the first page gets the keyword at construction; the others receive it through the
        // lifecycle callback or onEditChanged.
        return Arrays.asList(
                SearchVideoListFragment.getInstance(mKeyWords),
                SearchFeedCircleListFragment.newInstance(),
                SearchGoodsListFragment.Companion.initFragment(SearchGoodsListFragment.GOODS_TYPE_SEARCH),
                SearchKownListFragment.Companion.initFragment(SearchKownListFragment.GOODS_TYPE_SEARCH),
                SearchUserListFragment.newInstance());
    }

    /**
     * 每一页都留着，切换类型时结果已在
     */
    @Override
    protected int getOffsetPage() {
        // With five pages the offset is 4, so every page stays within range of any selected tab.
        return mFragmentList.size() - 1;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onEditChanged(String keyWords) {
        mKeyWords = keyWords;
        // Before initFragments has run there are no pages to notify; the stored keyword reaches
        // them later through the lifecycle callback.
        if (mFragmentList == null) {
            return;
        }
        // 动态页从事件收新的关键字
        EventBus.getDefault().post(keyWords, "searchVideo");
        for (Fragment fragment : mFragmentList) {
            // Pages without a view are skipped here because the lifecycle callback gives them
            // mKeyWords once their view is created.
            if (fragment instanceof ISearchListener && fragment.getView() != null) {
                ((ISearchListener) fragment).onEditChanged(keyWords);
            }
        }
    }
}
