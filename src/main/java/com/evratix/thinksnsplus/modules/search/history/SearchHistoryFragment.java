/*
 * Shows one type of search history as a plain text list and forwards clicked entries to a
 * listener. initView builds the Dagger component for itself and sets up a RecyclerView whose
 * adapter reads mHistoryList. initData asks the presenter to load the history, which comes back
 * through showHistory and replaces the list contents. The public updata, saveHistory and
 * setDeleteHistory methods let the hosting fragment drive the presenter.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索历史列表，点击条目回调 IHistoryCententClickListener
 */
public class SearchHistoryFragment extends TSFragment<SearchHistoryContract.Presenter> implements SearchHistoryContract.View {

    private static final String BUNDLE_HISTORY_TYPE = "bundle_history_type";

    @Inject
    SearchHistoryPresenter mSearchHistoryPresenter;

    /**
     * Set by the host; if it stays null, clicks on entries do nothing.
     */
    private IHistoryCententClickListener mIHistoryCententClickListener;
    /**
     * The adapter reads this list; showHistory replaces its contents rather than the list itself,
     * so the adapter keeps reading the same object.
     */
    private final List<SearchHistoryBean> mHistoryList = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public static SearchHistoryFragment newInstance(int type) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_HISTORY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setIHistoryCententClickListener(IHistoryCententClickListener listener) {
        mIHistoryCententClickListener = listener;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection runs inside initView, so the injected fields stay null until the view is being
        // built.
        DaggerSearchHistoryComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .searchHistoryPresenterModule(new SearchHistoryPresenterModule(this))
                .build()
                .inject(this);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_search_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // simple_list_item_1 has a TextView as its root, which is why onBindViewHolder
                // casts itemView directly.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String content = mHistoryList.get(position).getContent();
                ((TextView) holder.itemView).setText(content);
                // The listener is read at click time, so one set after binding still receives the
                // click.
                holder.itemView.setOnClickListener(v -> {
                    if (mIHistoryCententClickListener != null) {
                        mIHistoryCententClickListener.onContentClick(content);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mHistoryList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getSearchHistory();
    }

    @Override
    public int getSearchHistoryType() {
        // Without arguments, or without the type key, the type falls back to the value of
        // HISTORY_MODE_ALL.
        return getArguments() == null ? SearchModel.HISTORY_MODE_ALL.value
                : getArguments().getInt(BUNDLE_HISTORY_TYPE, SearchModel.HISTORY_MODE_ALL.value);
    }

    @Override
    public void showHistory(List<SearchHistoryBean> data) {
        // Clearing first means a null result leaves the list empty instead of showing old entries.
        mHistoryList.clear();
        if (data != null) {
            mHistoryList.addAll(data);
        }
        // A full refresh, since the whole list may have changed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 重新读取搜索历史
     */
    public void updata() {
        // These three public methods do nothing while mPresenter is null, so calls that arrive
        // before the presenter is set are dropped; initData has no such guard.
        if (mPresenter != null) {
            mPresenter.getSearchHistory();
        }
    }

    /**
     * 记下一次搜索
     */
    public void saveHistory(String content) {
        if (mPresenter != null) {
            mPresenter.saveSearchHistory(content);
        }
    }

    /**
     * 清空搜索历史
     */
    public void setDeleteHistory() {
        if (mPresenter != null) {
            mPresenter.cleanHistory();
        }
    }
}
