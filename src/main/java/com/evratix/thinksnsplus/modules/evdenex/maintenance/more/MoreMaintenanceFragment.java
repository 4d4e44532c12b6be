/*
 * Shows two paged lists of warranty cards, a main list and a second list headed by tv_top, and can
 * send a change for a card from either list. initView binds both adapters and calls autoRefresh,
 * which reaches onRefresh; that resets page to 1 and requests both lists. onLoadMore requests
 * further pages of the main list only. A card action calls changeWarrantyCard, and its success
 * reloads both lists from page one. The isBack flag is set just before the activity finishes and
 * makes every callback and refresh return early.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.MaintenanceAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 管理保修卡
 */

public class MoreMaintenanceFragment extends TSFragment<MoreMaintenanceContract.Presenter> implements MoreMaintenanceContract.View, OnRefreshLoadMoreListener {
    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.evratix.thinksnsplus.R.id.tv_hint)
    public TextView tv_hint;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_delete)
    public RecyclerView recycleview_delete;
    /**
     * adapter backs recycleview with list, and adapterDelete backs recycleview_delete with
     * listDelete.
     */
    private MaintenanceAdapter adapter;
    private MaintenanceAdapter adapterDelete;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(com.evratix.thinksnsplus.R.id.tv_more)
    public TextView tv_more;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(com.evratix.thinksnsplus.R.id.tv_top)
    public TextView tv_top;
    /**
     * Each list is cleared and refilled by a page-one response and appended to by later pages.
     */
    public List<MaintenanceBean> list = new ArrayList<>();
    public List<MaintenanceBean> listDelete = new ArrayList<>();
    /**
     * page is shared by both fetches: onRefresh sets it to 1 for both lists, while onLoadMore
     * raises it for the main list only. limit is the page size of 15.
     */
    private int page = 1;
    private int limit = 15;
    /**
     * Either header button sets this to true before finishing, so a response that arrives
     * afterwards does not touch the views of a closing screen.
     */
    private boolean isBack = false;

    public static MoreMaintenanceFragment getInstance() {
        return new MoreMaintenanceFragment();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_maintenance_more;
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // throttleFirst with one millisecond passes the first click and drops any other click
        // within the next millisecond.
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe((vd) -> {
                    onBackClicked(vd);
                });
        // tv_more gets its confirm label in initView and finishes the screen the same way as the
        // back button.
        RxView.clicks(tv_more)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe((vd) -> {
                    onConfirmClicked(vd);
                });
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        tv_more.setText("确定");
        tv_more.setTextColor(Color.parseColor("#16AE80"));
        tv_title.setText("管理保修卡");
        tv_hint.setVisibility(View.VISIBLE);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MaintenanceAdapter(getActivity(), list, 1);
        // lookAfter does nothing here, so deleteItem is the only action taken from the main list.
        adapter.setMaintenanceListener(new MaintenanceAdapter.MaintenanceListener() {
            @Override
            public void lookAfter() {
            }

            @Override
            public void deleteItem(MaintenanceBean data) {
                // A card whose type is 1 sends 1, and every other type sends 0. The call is
                // skipped while no presenter has been set.
                if (data.getType() == 1) {
                    if (mPresenter != null) {
                        mPresenter.changeWarrantyCard(data.getId(),1);
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.changeWarrantyCard(data.getId(),0);
                    }
                }
            }
        });
        recycleview.setAdapter(adapter);
        recycleview_delete.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterDelete = new MaintenanceAdapter(getActivity(), listDelete, 1);
        // The second list uses the same mapping, so a card is handled the same way from either
        // list.
        adapterDelete.setMaintenanceListener(new MaintenanceAdapter.MaintenanceListener() {
            @Override
            public void lookAfter() {
            }

            @Override
            public void deleteItem(MaintenanceBean data) {
                if (data.getType() == 1) {
                    if (mPresenter != null) {
                        mPresenter.changeWarrantyCard(data.getId(),1);
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.changeWarrantyCard(data.getId(),0);
                    }
                }
            }
        });
        recycleview_delete.setAdapter(adapterDelete);
        // autoRefresh runs onRefresh through the listener set on the line above, so this order is
        // what loads the first page.
        smartrefresh.setOnRefreshLoadMoreListener(this);
        smartrefresh.autoRefresh();
    }

    @Override
    public void setPresenter(MoreMaintenanceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onErrors(String message) {
        // Failures from all three requests land here, including the second list and card changes,
        // and each one hides the main list and shows the empty hint.
        if (isBack) {
            return;
        }
        // Both finish calls run so the spinner stops whether the failed request came from a
        // refresh or a load-more.
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        recycleview.setVisibility(View.GONE);
        ll_hint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSucess(List<MaintenanceBean> data) {
        if (isBack) {
            return;
        }
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        // With limit 15, page 1 returns 15 cards, which replace list. A load-more then asks for
        // page 2 and appends its 7 cards, giving 22. Page 3 returns none, which turns load-more
        // off until onRefresh turns it back on.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                list.clear();
                list.addAll(data);
                adapter.setData(list);
                recycleview.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
            } else {
                // An empty or null first page leaves list's old contents in place, but hides
                // recycleview and shows ll_hint.
                recycleview.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (data != null && data.size() > 0) {
                list.addAll(data);
                adapter.setData(list);
            } else {
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }
    @Override
    public void onSuceessListDelete(List<MaintenanceBean> data) {
        if (isBack) {
            return;
        }
        // Unlike onSucess, this does not finish the refresh animation and never disables
        // load-more. An empty first page hides the tv_top header together with its list.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                tv_top.setVisibility(View.VISIBLE);
                listDelete.clear();
                listDelete.addAll(data);
                adapterDelete.setData(listDelete);
                recycleview_delete.setVisibility(View.VISIBLE);
            } else {
                tv_top.setVisibility(View.GONE);
                recycleview_delete.setVisibility(View.GONE);
            }
        } else {
            // onLoadMore never requests this list, so this branch runs only when a response comes
            // back while page is above 1.
            if (data != null && data.size() > 0) {
                listDelete.addAll(data);
                adapterDelete.setData(listDelete);
            }
        }
    }

    @Override
    public void onSucessDelete(Object data) {
        if (isBack) {
            return;
        }
        // Reloads both lists from page one after a card change, reusing the refresh path and its
        // load-more reset.
        onRefresh(smartrefresh);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isBack) {
            return;
        }
        // page is raised before the request, so onSucess sees the new value and appends instead of
        // replacing.
        page++;
        mPresenter.getAllWarrantyCards(page, limit);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isBack) {
            return;
        }
        // Load-more is turned back on here because onSucess turns it off after an empty later
        // page.
        smartrefresh.setEnableLoadMore(true);
        page = 1;
        // Both lists are requested with the same page and limit, and each response updates only
        // its own list and views.
        mPresenter.getAllWarrantyCards(page, limit);
        mPresenter.getAllWarrantyCardsDelete(page, limit);
    }
    /**
     * 返回按钮的点击事件
     */
    private void onBackClicked(Void unused) {
        // The flag is set before finish so responses that arrive while the screen closes are
        // ignored by the callbacks.
        isBack = true;
        getActivity().finish();
    }
    private void onConfirmClicked(Void unused) {
        // The confirm button ends the screen exactly as the back button does.
        isBack = true;
        getActivity().finish();
    }
}
