/*
 * Paged info list whose source depends on the category id in its arguments. It builds its Dagger
 * component in onCreate with itself as the view, and shows each InfoBean through a text delegate
 * or a three-image delegate. A tap opens InfoDetailActivity. The presenter reads getInfoType and
 * getKeyWords to choose the request.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoListItemForText;
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoListItemThreeImage;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import javax.inject.Inject;

/**
 * 资讯列表；参数 "bundle_categores_id"：分类 id，-1 全部，-2 搜索，-3 收藏
 */
public class InfoListFragment extends TSListFragment<InfoListContract.Presenter, InfoBean>
        implements InfoListContract.View {

    public static final String BUNDLE_CATEGORES_ID = "bundle_categores_id";
    /**
     * Any positive value is a category id; the presenter treats every other value except the
     * search and collect ones like TYPE_ALL.
     */
    public static final long TYPE_ALL = -1L;
    public static final long TYPE_SEARCH = -2L;
    public static final long TYPE_COLLECT = -3L;

    @Inject
    public InfoListPresenter mInfoListPresenter;

    /**
     * 搜索关键字
     */
    public String mKeyWords;

    public static InfoListFragment newInstance(long categoryId) {
        InfoListFragment fragment = new InfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_CATEGORES_ID, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInfoListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .infoListPresenterModule(new InfoListPresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * 缓存数据；资讯没有缓存
     */
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // The presenter answers at once with an empty list.
        mPresenter.requestCacheData(maxId, isLoadMore);
    }

    /**
     * 资讯没有缓存，缓存为空时向服务器取
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Both delegates get true, so summaries are shown; items with no medias fall to the text
        // delegate.
        MultiItemTypeAdapter<InfoBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        adapter.addItemViewDelegate(new InfoListItemThreeImage(true));
        adapter.addItemViewDelegate(new InfoListItemForText(true));
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Adapter positions count the header rows first. Example: with one header, a tap at
        // position 3 opens the item at index 2. Taps on headers or footers fall outside 0..size-1
        // and are ignored.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (index >= 0 && index < mListDatas.size()) {
            InfoDetailActivity.Companion.startInfoDetailActivity(mActivity, mListDatas.get(index));
        }
    }

    @Override
    public long getInfoType() {
        // Missing arguments and a missing key both mean TYPE_ALL.
        return getArguments() == null ? TYPE_ALL : getArguments().getLong(BUNDLE_CATEGORES_ID, TYPE_ALL);
    }

    @Override
    public String getKeyWords() {
        return mKeyWords;
    }
}
