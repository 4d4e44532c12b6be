/*
 * Shows the order list in a two-column grid and closes the activity from the back icon. initView
 * sets up the RecyclerView and adapter over mList, requests the list if a presenter is set, and
 * then attaches the click listener. Results come back through onSucessOrderList, which refills
 * mList and pushes it to the adapter. The adapter and mList share one list object, so mList is
 * cleared and refilled in place rather than replaced.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.modules.home.newwind.adapter.JoinDrarolioAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JoinDrarolioFragment extends TSFragment<JoinDrarolioContract.Presenter>
        implements JoinDrarolioContract.View ,OnRefreshLoadMoreListener{
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    /**
     * Handed to the adapter created in initView; each non-empty result empties and refills it in
     * place.
     */
    public List<DrarolioOrderBean> mList = new ArrayList<>();
    private JoinDrarolioAdapter joinDrarolioAdapter;
    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_drarolio_join;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 点击事件
     */
    public void initListener() {
        // throttleFirst drops further clicks within 1 millisecond of an accepted one; each
        // accepted click finishes the host activity.
        RxView.clicks(iv_back).throttleFirst(1l, TimeUnit.MILLISECONDS).subscribe(aVoid -> finishActivity(aVoid));
    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    public static JoinDrarolioFragment getInstance() {
        JoinDrarolioFragment joinDrarolioFragment = new JoinDrarolioFragment();
        return joinDrarolioFragment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The adapter is created before the request because onSucessOrderList calls
        // joinDrarolioAdapter.setData without a null check.
        recycleview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        joinDrarolioAdapter = new JoinDrarolioAdapter(getActivity(),mList);
        recycleview.setAdapter(joinDrarolioAdapter);
        // Without a presenter no request is sent and the grid stays empty; the order type
        // requested is "user".
        if (mPresenter != null) {
            mPresenter.getMyKownOrderList("user",null,null,null,null,null, "1,2",
                    null,null,null,null,null,15,"knowledge,last_read_chapter");
        }
        initListener();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void setPresenter(JoinDrarolioContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onErrors(String errorMsg) {

    }

    @Override
    public void onSucessOrderList(List<DrarolioOrderBean> orderBeans) {
        // A null or empty result leaves the current items on screen; only a non-empty list
        // replaces them.
        if (orderBeans != null && orderBeans.size() > 0) {
            mList.clear();
            mList.addAll(orderBeans);
            joinDrarolioAdapter.setData(mList);
        }
    }
}
