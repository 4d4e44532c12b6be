/*
 * Shows the user's block list in a RecyclerView and unblocks an entry when its row is tapped,
 * reloading the list after each removal. initView sets up the back button, the offline panel and
 * the adapter, then asks the presenter for the first load. The presenter answers through
 * onSuccess, onErrors and removeSuccess. mList is the one backing list: each load clears and
 * refills it and hands it to the adapter, and ll_hint shows only when a load returns nothing.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.NewBlackListBean;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewBlackListFragment extends TSFragment<NewBlackListContract.Presenter> implements NewBlackListContract.View, OnRefreshLoadMoreListener {
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    /**
     * Cleared and refilled in place by onSuccess, so the adapter is always given this same list
     * object, never a new one.
     */
    public List<NewBlackListBean> mList = new ArrayList<>();
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(com.jalsaren.mp.R.id.ll_no_network_mine)
    public NoNetworkLinearLayout ll_no_network_mine;

    /**
     * Created in initView; onSuccess does nothing while it is still null.
     */
    private NewBlackListAdapter openIMBlackAdapter;


    @Override
    public boolean showToolbar() {
        // No base toolbar; leaving is handled by the click on iv_back wired in initListener.
        return false;
    }

    /**
     * Refresh and load-more do nothing here. The list loads only from initView, the offline retry
     * and removeSuccess.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }
    public static NewBlackListFragment getInstance() {
        NewBlackListFragment fragment = new NewBlackListFragment();
        return fragment;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Stays visible until onSuccess or onErrors closes it.
        showLoadingView();
        initListener();
        // Reads the network flag once, when the view is created. The first load at the end of
        // initView runs even when the flag is false.
        if (!AppApplication.isNetWorkState) {
            ll_no_network_mine.setVisibility(View.VISIBLE);
        } else {
            ll_no_network_mine.setVisibility(View.GONE);
        }
        ll_no_network_mine.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
            @Override
            public void onRefreshNetWork() {
                // A retry while still offline leaves the panel showing and sends no request.
                if (!AppApplication.isNetWorkState) {
                    return;
                }
                ll_no_network_mine.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.getBlackList();
                }
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        openIMBlackAdapter = new NewBlackListAdapter(getActivity(), mList);
        openIMBlackAdapter.setOnItemClick(new NewBlackListAdapter.OnItemClick() {
            @Override
            public void clickItem(NewBlackListBean item, int position) {
                // The loading view stays up through the removal and the reload that follows. It
                // closes on that reload's onSuccess, or on onErrors if either request fails.
                showLoadingView();
                mPresenter.removeBlackList(item.getTarget_id());
            }
        });

        recycleview.setAdapter(openIMBlackAdapter);
        if (mPresenter != null) {
            mPresenter.getBlackList();
        }
    }

    public void initListener() {
        // throttleFirst drops any click within 1 ms of the last accepted one, so only
        // near-simultaneous double taps are ignored.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            finishActivity(aVoid);
        });
    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }




    @Override
    public void onErrors(String message) {
        // Only closes the loading view; the list and the empty hint keep their last state. The
        // presenter shows the message itself.
        closeLoadingView();

    }

    @Override
    public void onSuccess(List<NewBlackListBean> list) {
        closeLoadingView();
        // Guards against a result arriving before initView has built the adapter.
        if (openIMBlackAdapter == null) {
            return;
        }
        // For example, a result of 3 entries leaves mList with 3 and hides the hint; a null or
        // empty result empties mList and shows the hint.
        if (list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
            openIMBlackAdapter.setData(mList);
            ll_hint.setVisibility(View.GONE);
        } else {
            mList.clear();
            openIMBlackAdapter.setData(mList);
            ll_hint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeSuccess() {
        // Reloads so the removed entry disappears; that load's onSuccess also closes the loading
        // view opened by the row tap.
        if (mPresenter != null) {
            mPresenter.getBlackList();
        }
    }

    @Override
    public void setPresenter(NewBlackListContract.Presenter presenter) {
        // Stores into the inherited mPresenter field that every request in this fragment goes
        // through.
        mPresenter = presenter;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_openim_black;
    }


}
