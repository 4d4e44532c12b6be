/*
 * Shows a paged list of sheet music items in a pull-to-refresh RecyclerView, with the list mode
 * taken from the host activity's intent extras: "hot", "type" (by category) or "musician". Pulling
 * down or loading more calls one of three presenter methods with an offset that moves in steps of
 * 10. The presenter answers through setSheetMusic, which reads the shared isRefresh flag to either
 * replace or extend the list the adapter shows. The search button and item taps start other
 * activities, chosen by the type string, the item's own type and the instrument.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.baseproject.widget.refresh.TSRefreshHeader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.RecommendAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.SheetMusicSerachActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;

import java.util.ArrayList;
import java.util.List;

public class HotSheetMusicFragment extends TSFragment<HotSheetMusicContract.Presenter> implements HotSheetMusicContract.View, OnRefreshLoadMoreListener, RecommendAdapter.OnRecommendAdapterListener {
    @BindView(R.id.refrash_layout)
    public SmartRefreshLayout refrash_layout;
    @BindView(R.id.hot_music_rv)
    public RecyclerView hot_music_rv;

    /**
     * Backing list handed to the adapter in initView; setSheetMusic clears it or appends to it.
     */
    private List<SheetMusicListBean> musicListBeans;
    private RecommendAdapter recommendAdapter;
    private String title = "";
    private String category_id = "";
    /**
     * Paging offset in steps of 10: reset to 0 on refresh, raised by 10 on each load-more, and
     * lowered again when that page comes back empty.
     */
    private int offset = 0;
    private String type = "hot";
    /**
     * Set by onRefresh and onLoadMore just before each request, and read by setSheetMusic to
     * decide whether the reply replaces the list or is appended.
     */
    private boolean isRefresh = true;
    private int instrument = 1;

    public static HotSheetMusicFragment getInstance() {
        HotSheetMusicFragment fragment = new HotSheetMusicFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_hot_sheet_music;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These extras override the field defaults, and getStringExtra returns null for a missing
        // extra. A null type matches none of the branches in onRefresh, onLoadMore or
        // setRightClick, so nothing is requested or opened.
        title = getActivity().getIntent().getStringExtra("title");
        type = getActivity().getIntent().getStringExtra("type");
        category_id = getActivity().getIntent().getStringExtra("category_id");
        // instrument falls back to 1 when the extra is absent. It is sent with every request,
        // passed to the adapter and used to pick the screen for type 3 items.
        instrument = getActivity().getIntent().getIntExtra("instrument", 1);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int setRightImg() {
        return R.mipmap.ico_title_search;
    }

    @Override
    public void setLeftClick() {
        super.setLeftClick();
        getActivity().finish();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        refrash_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refrash_layout.setRefreshHeader(new TSRefreshHeader(getContext()));
        refrash_layout.setOnRefreshLoadMoreListener(this);
        hot_music_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list and adapter must exist before autoRefresh below, because the reply lands in
        // setSheetMusic, which writes to both.
        musicListBeans = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(getContext(), true, musicListBeans, instrument);
        recommendAdapter.setOnRecommendAdapterListener(this);
        hot_music_rv.setAdapter(recommendAdapter);
        // Starts the pull-down animation and fires onRefresh through the listener set above, so
        // the first page loads without user action.
        refrash_layout.autoRefresh();
    }

    @Override
    public void setOnError() {
        showLoadViewLoadErrorDisableClick(false);
    }

    @Override
    public String setCenterTitle() {
        return title;
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        // "hot" and "type" open search with true and "musician" with false; any other type leaves
        // the button without an action.
        if ("hot".equals(type) || "type".equals(type)) {
            SheetMusicSerachActivity.startSheetMusicSerach(requireContext(), instrument, true);
        } else if ("musician".equals(type)) {
            SheetMusicSerachActivity.startSheetMusicSerach(requireContext(), instrument, false);
        }
    }

    @Override
    public void setPresenter(HotSheetMusicContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after the first page the offset is 0, so the first load-more asks for offset 10
        // and the next one for 20.
        offset = offset + 10;
        isRefresh = false;
        if ("hot".equals(type)) {
            mPresenter.getHotSheetMusic(offset, instrument);
        } else if ("type".equals(type)) {
            mPresenter.getSheetMusic(category_id, offset, instrument);
        } else if ("musician".equals(type)) {
            mPresenter.getMuisciansheet(category_id, offset, instrument);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        isRefresh = true;
        if ("hot".equals(type)) {
            mPresenter.getHotSheetMusic(offset, instrument);
        } else if ("type".equals(type)) {
            mPresenter.getSheetMusic(category_id, offset, instrument);
        } else if ("musician".equals(type)) {
            mPresenter.getMuisciansheet(category_id, offset, instrument);
        }
    }


    @Override
    public void setSheetMusic(List<SheetMusicListBean> data) {
        closeLoadingView();
        // A null list arrives here when the presenter's request failed, so a failure takes the
        // same path as an empty page.
        if (data != null && data.size() > 0) {
            if (isRefresh) {
                // On refresh the list is cleared before adding, so the new first page replaces
                // what was shown instead of being added after it.
                musicListBeans.clear();
                musicListBeans.addAll(data);
                recommendAdapter.setDatas(musicListBeans);
                refrash_layout.finishRefresh();
            } else {
                musicListBeans.addAll(data);
                recommendAdapter.setDatas(musicListBeans);
                refrash_layout.finishLoadMore();
            }
        } else {
            // Only an empty first page shows the error view. An empty later page ends the footer
            // and moves the offset back so the same page is asked for again.
            if (isRefresh) {
                setOnError();
            } else {
                offset = offset - 10;
            }
            // Both indicators are closed because this branch serves either kind of request.
            refrash_layout.finishRefresh();
            refrash_layout.finishLoadMore();
        }

    }

    @Override
    public void onitemClick(SheetMusicListBean musicListBean) {
        // Items with a type other than 1, 2 or 3 open nothing.
        if (musicListBean.getType() == 1) {
            SheetMusicActivity.startSheetMusic(getContext(), musicListBean);
        } else if (musicListBean.getType() == 2) {
            SheetDiziActivity.startSheetDizi(getActivity(), musicListBean);
        } else if (musicListBean.getType() == 3) {
            // type 3 opens the screen matching the currently selected instrument
            if (instrument == 1) {
                SheetMusicActivity.startSheetMusic(getContext(), musicListBean);
            } else {
                SheetDiziActivity.startSheetDizi(getActivity(), musicListBean);
            }
        }

    }
}
