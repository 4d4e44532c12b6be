/*
 * Shows a paged list of ZenneLinBean items that can be refreshed, paged, liked and deleted.
 * initView injects the presenter through DaggerQiuPuCompleteComponent, registers with EventBus and
 * sets up the list. Refresh and load-more call netWork with limit and offset, and the replies come
 * back through onSucess or onErrors. Both read the shared offset to decide between replacing and
 * appending rows, or to undo a failed page. Deletion is confirmed in a dialog, and a successful
 * delete reloads the list.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.wancheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.zennelin.fragment.adapter.QiupuListAdapter;
import com.evratix.thinksnsplus.modules.zennelin.fragment.view.QPQDeleteDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 求谱「已完成」页：ZenneLinBean 列表，下拉刷新、上拉加载；切到本页（"QPQPOSITION" 为 2）时重新加载。
 */
public class QiuPuCompleteFragment extends TSFragment<QiuPuCompleteContract.Presenter> implements QiuPuCompleteContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener, QiupuListAdapter.OnclickListiners {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    private QiupuListAdapter moneyAdapter;
    private List<ZenneLinBean> mList;
    /**
     * First argument of every netWork call; updata may change it before a reload.
     */
    private String type = "1";
    private int limit = 15;
    /**
     * Offset of the latest request: 0 for a refresh, then limit is added for each load-more, so
     * 15, 30 and so on.
     */
    private int offset = 0;
    /**
     * Taken from the "position" argument in initView, given to the adapter and compared in updata;
     * it is null when no arguments were set.
     */
    private String position;
    private QPQDeleteDialog qpqDeleteDialog;
    /**
     * Assigned by QiuPuCompleteFragment_MembersInjector inside initView; nothing may call the
     * presenter before that.
     */
    @Inject
    public QiuPuCompletePresenter mPresenter;

    public static QiuPuCompleteFragment getInstance() {
        return new QiuPuCompleteFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_qiupu;
    }

    @Override
    public void onDeleteSucess(Object o) {
        // autoRefresh runs the refresh listener set in initView, and onRefresh sets offset to 0,
        // so the list reloads from its first page.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onDeleteErrors(String msg) {

    }

    private void deleteItem(ZenneLinBean bean) {
        mPresenter.deleteZenneLin(bean.getId());
    }

    /**
     * Only the value 2 reloads the list; other values are ignored. EventBus reaches this private
     * method by reflection.
     */
    @Subscriber(tag = "QPQPOSITION")
    private void refreshData(int msg) {
        if (msg == 2) {
            onRefresh(refresh_layout);
        }
    }

    @Override
    public void delete(ZenneLinBean bean) {
        if (qpqDeleteDialog == null) {
            qpqDeleteDialog = new QPQDeleteDialog(getContext());
        }
        qpqDeleteDialog.show();
        // The listener is replaced on each call, so a confirmation deletes the bean from the most
        // recent tap.
        qpqDeleteDialog.setDeleteListiner(() -> deleteItem(bean));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Runs before the listeners and the EventBus registration below, so mPresenter exists by
        // the time any of them can call it.
        DaggerQiuPuCompleteComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .qiuPuCompletePresenterModule(new QiuPuCompletePresenterModule(this))
                .build().inject(this);
        qpqDeleteDialog = new QPQDeleteDialog(getContext());
        if (getArguments() != null) {
            position = getArguments().getString("position");
        }
        // Matched by the unregister in onDestroy; while registered, a "QPQPOSITION" post of 2
        // reloads the list.
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        moneyAdapter = new QiupuListAdapter(getContext(), mList, position);
        moneyAdapter.setOnclickListiners(this);
        recyclerView.setAdapter(moneyAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean setUseStatusView() {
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSucess(List<ZenneLinBean> beans) {
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // An offset of 0 marks a refresh reply, so the old rows are cleared; a null or empty reply
        // hides the list and shows the hint image and text.
        if (offset == 0) {
            mList.clear();
            if (beans != null && beans.size() > 0) {

                refresh_layout.setVisibility(View.VISIBLE);
                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
                mList.addAll(beans);
                moneyAdapter.setData(mList);
            } else {
                refresh_layout.setVisibility(View.GONE);
                iv_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (beans != null && beans.size() > 0) {
                mList.addAll(beans);
                moneyAdapter.setData(mList);
            } else {
                // An empty later page marks the list as fully loaded.
                refresh_layout.setNoMoreData(true);
            }
        }
    }

    public void updata(String type, String pos) {
        this.type = type;
        // Reloads only when pos equals this fragment's position argument; the type is updated in
        // either case and used by the next request.
        if (position.equals(pos)) {
            onRefresh(refresh_layout);
        }
    }

    @Override
    public void onErrors(String msg) {
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Undoes the step added by the failed load-more, whatever the layout state: with limit 15,
        // offset 30 becomes 15, so the next load-more asks for 30 again. A failed refresh leaves
        // offset at 0.
        if (offset > 0) {
            offset -= limit;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        offset += limit;
        mPresenter.netWork(type, null, null, null, null, limit + "", offset + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        mPresenter.netWork(type, null, null, null, null, limit + "", offset + "");
    }

    @Override
    public void zan(ZenneLinBean bean) {
        // Liked items are unliked and others are liked; the shown list is not updated here.
        if (bean.isHas_liked()) {
            mPresenter.cancelZanZenneLin(bean.getId());
        } else {
            mPresenter.zanZenneLin(bean.getId());
        }
    }
}
