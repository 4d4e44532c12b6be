/*
 * Shows the practice song categories in a pull-to-refresh list and opens the detail screen for a
 * tapped item. A refresh, started automatically once the views are ready, asks the presenter to
 * load. The presenter answers through setPracticeMusicCategorie or onError, and both stop the
 * loading view and the refresh spinner.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshHeader;
import com.evratix.thinksnsplus.data.beans.tools.PracticeMusicBean;
import com.evratix.thinksnsplus.modules.tool.practice_song.detail.PracticeSongActivity;

public class PracticeSongListFragment extends TSFragment<PracticeSongListContract.Presenter> implements PracticeSongListContract.View, PractceListAdapter.OnPractceListAdapterListener, OnRefreshListener {
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.evratix.thinksnsplus.R.id.content_rv)
    public RecyclerView content_rv;

    private PractceListAdapter practceListAdapter;

    @Override
    public String setCenterTitle() {
        return "入门教材";
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_practice_song_list;
    }

    @Override
    public void setLeftClick() {
        super.setLeftClick();
        // Closes the host activity when the title bar's left button is pressed.
        getActivity().finish();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        refresh_layout.setRefreshHeader(new TSRefreshHeader(getContext()));
        // Load-more is off because getPracticeMusicCategorie takes no page argument, so only
        // pull-to-refresh is offered.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(this);
        content_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        practceListAdapter = new PractceListAdapter(getContext(), this);
        content_rv.setAdapter(practceListAdapter);

        // The refresh listener is registered above, so this call triggers onRefresh and with it
        // the first load; the adapter is already attached and can receive the result.
        refresh_layout.autoRefresh();
    }

    @Override
    public void setPracticeMusicCategorie(PracticeMusicBean dataBean) {
        // A null result, a missing child list or an empty one shows the error view; the adapter
        // then keeps whatever rows it held before.
        if (null != dataBean && null != dataBean.getChild() && dataBean.getChild().size() > 0) {
            practceListAdapter.setPracticeBeans(dataBean.getChild());

        } else {
            showLoadViewLoadError();
        }

        closeLoadingView();
        // Runs on both branches so the spinner stops whether or not data arrived.
        refresh_layout.finishRefresh();
    }

    @Override
    public void onError() {
        closeLoadingView();
        showLoadViewLoadError();
        refresh_layout.finishRefresh();
    }

    @Override
    public void setPresenter(PracticeSongListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onPractceClick(PracticeMusicBean.ChildDTO childDTO) {
        // The detail screen receives the tapped item's name and id.
        PracticeSongActivity.startPracticeSong(getContext(), childDTO.getName(), childDTO.getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getPracticeMusicCategorie();
    }

    public static PracticeSongListFragment getInstance() {
        return new PracticeSongListFragment();
    }


}
