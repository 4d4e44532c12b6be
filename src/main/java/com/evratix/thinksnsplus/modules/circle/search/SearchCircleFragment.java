/*
 * Keyword-driven circle search list. Every edit of the search box starts a refresh, and the
 * presenter reads the trimmed text back through getSearchKeyWords; nothing loads when the screen
 * opens. A row click returns the circle under RESULT_TOPIC when the select flag is set in the
 * arguments, and otherwise opens that circle's detail screen. Subclasses can hide the built-in
 * search bar by overriding searchContainerVisibility.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 搜索圈子：输入关键字刷新列表；选择模式下点中的圈子以 "topic" 返回，否则进圈子详情
 */
public class SearchCircleFragment extends TSListFragment<SearchCircleContract.Presenter, CircleListBean>
        implements SearchCircleContract.View {

    /**
     * Argument key for select mode; a missing or false value means browse mode.
     */
    public static final String BUNDLE_IS_SELECT = "bundle_is_select";
    /**
     * Result key under which the picked circle is stored as a Parcelable.
     */
    public static final String RESULT_TOPIC = "topic";

    protected LinearLayout mLlFragmentSearch;
    protected DeleteEditText mFragmentSearchEdittext;

    public static SearchCircleFragment newInstance(Bundle bundle) {
        SearchCircleFragment fragment = new SearchCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_search_circle;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mLlFragmentSearch = rootView.findViewById(R.id.ll_fragment_search);
        mFragmentSearchEdittext = rootView.findViewById(R.id.et_search_circle);
        // Visibility is decided once, when the view is created.
        rootView.findViewById(R.id.rl_search_circle_container)
                .setVisibility(searchContainerVisibility() ? View.VISIBLE : View.GONE);
        // Cancel closes the host without setting a result, so a caller waiting for a pick gets
        // RESULT_CANCELED.
        rootView.findViewById(R.id.tv_search_circle_cancel).setOnClickListener(v -> mActivity.finish());
        mFragmentSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including clearing the box; the presenter answers an
                // empty keyword with an empty result and makes no request.
                startRefrsh();
            }
        });
    }

    /**
     * 搜索框是否显示；嵌在搜索容器里时由容器提供搜索框
     */
    public boolean searchContainerVisibility() {
        return true;
    }

    /**
     * 搜索结果不读缓存，交给 presenter
     */
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Passes straight to the presenter, which answers with an empty list.
        mPresenter.requestCacheData(maxId, isLoadMore);
    }

    @Override
    public String getSearchKeyWords() {
        // Returns an empty string if called before initView has found the edit text. Trimming
        // means a box holding only spaces counts as empty, and "  tea " searches for "tea".
        return mFragmentSearchEdittext == null ? "" : mFragmentSearchEdittext.getText().toString().trim();
    }

    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        // Results appear only after a refresh is started, which typing does.
        return false;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        CommonAdapter<CircleListBean> adapter = new CommonAdapter<CircleListBean>(getContext(), R.layout.item_search_circle, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circleListBean, int position) {
                holder.setText(R.id.tv_search_circle_name, circleListBean.getName());
                holder.setText(R.id.tv_search_circle_desc, circleListBean.getDesc());
                // Falls back to a default drawable when the circle has no logo object.
                Glide.with(holder.getConvertView().getContext())
                        .load(circleListBean.getLogo() != null ? circleListBean.getLogo().getUrl() : R.drawable.shape_default_image)
                        .into(holder.getImageViwe(R.id.iv_search_circle_logo));
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Click positions count header rows, so the header count is subtracted. Example: with one
        // header, a click at position 3 reads mListDatas index 2. Header and footer clicks fall
        // outside the range and are ignored.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (index < 0 || index >= mListDatas.size()) {
            return;
        }
        CircleListBean circleListBean = mListDatas.get(index);
        // Missing arguments mean browse mode.
        if (getArguments() != null && getArguments().getBoolean(BUNDLE_IS_SELECT)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(RESULT_TOPIC, circleListBean);
            intent.putExtras(bundle);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else {
            // Browse mode opens the detail screen by circle id and leaves the search screen open.
            CircleDetailActivity.startCircleDetailActivity(getContext(), circleListBean.getId());
        }
    }
}
