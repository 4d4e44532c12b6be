/*
 * Shows pages of maintenance cards in a RecyclerView under a pull-to-refresh layout, with a hint
 * layout when nothing can be shown. initView injects the presenter, picks isMore from the
 * arguments, and wires up the adapter and the refresh listener. A refresh resets page to 1 and a
 * load-more raises it. The presenter then calls onSucess, which replaces or appends to the shared
 * list, or onErrors, which rolls back a failed load-more page. Each onResume and each
 * ACTIVATIONCARDSSUCESS event starts a new refresh.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BxStateBean;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.MaintenanceFragment;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.MaintenanceAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.more.MoreMaintenanceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class MaintenanceListFragment extends TSFragment<MaintenanceListContract.Presenter> implements MaintenanceListContract.View, OnRefreshLoadMoreListener{

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @Inject
    public MaintenanceListPresenter maintenanceListPresenter;


    public Gson gson = new Gson();

    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;

    @BindView(com.evratix.thinksnsplus.R.id.tv_more)
    public TextView tv_more;

    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;

    private MaintenanceAdapter adapter;
    private BxStateBean bxStateBean;

    /**
     * Page numbers start at 1; onSucess treats page 1 as a replace and any later page as an
     * append.
     */
    private int page = 1;
    //每页返回数量
    private int limit = 15;
    /**
     * True while a load-more request is out. The presenter can report one failure twice, so the
     * page is rolled back only once.
     */
    private boolean loadingMore;

    /**
     * Decided once in initView from the arguments and passed to the adapter; it stays false when
     * no arguments are given.
     */
    public boolean isMore = false;


    /**
     * Holds every loaded row; the fragment passes this same instance to the adapter's constructor
     * and to each setData.
     */
    private List<MaintenanceBean> list = new ArrayList<>();




    public static MaintenanceListFragment getInstance() {
        return new MaintenanceListFragment();
    }


    @Override
    public boolean showToolbar() {
        return false;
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
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }




    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Builds the component with this fragment as the contract view and injects the presenter
        // before any request can be made.
        DaggerMaintenanceListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .maintenanceListPresenterModule(new MaintenanceListPresenterModule(this))
                .build()
                .inject(this);
        Bundle bundle= getArguments();
        if(bundle!=null){
            bxStateBean = (BxStateBean) bundle.getSerializable("bxstate");
            // getInt gives 0 when the key is absent. Ids 1 and 2 read a flag from bxstate, so
            // those ids need a bxstate entry; 0 and any other value leave isMore false.
            int id = bundle.getInt("agent_dealer_id");
            if(id == 0){
                isMore = false;
            }else if(id == 1){
                isMore = bxStateBean.isDealer_order_dimei();
            }else if(id == 2){
                isMore = bxStateBean.isPersonal_order_dongguan();
            }
        }
        initListener();
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MaintenanceAdapter(getActivity(),list,isMore,bxStateBean);
        adapter.setMaintenanceListener(new MaintenanceAdapter.MaintenanceListener() {
            @Override
            public void deleteItem(MaintenanceBean maintenanceBean) {

            }

            @Override
            public void lookAfter() {
                // Only acts when the fragment sits inside a MaintenanceFragment.
                if (getParentFragment() instanceof MaintenanceFragment) {
                    MaintenanceFragment fragment = (MaintenanceFragment) getParentFragment();
                    fragment.clickViewpager();
                }
            }
        });
        recycleview.setAdapter(adapter);
        smartrefresh.setOnRefreshLoadMoreListener(this);
    }



    public void initListener(){
        // throttleFirst drops any further clicks that come within 1 ms of one that got through.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::closeHostActivity);

        RxView.clicks(tv_more)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::openMoreMaintenance);

    }

    private void openMoreMaintenance(Void aVoid) {
        MoreMaintenanceActivity.startActivitys(getActivity());
    }

    private void closeHostActivity(Void aVoid) {
        getActivity().finish();
    }


    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_maintenance_list;
    }

    /**
     * The message is ignored; the event only triggers a refresh while the views are still bound.
     */
    @Subscriber(tag = "ACTIVATIONCARDSSUCESS")
    private void sucess(String msg){

        if(smartrefresh!=null){
            smartrefresh.autoRefresh();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Re-enables load-more, which onSucess turns off when a later page comes back empty.
        smartrefresh.setEnableLoadMore(true);
        page =1;
        mPresenter.getAllWarrantyCards(page,limit);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // For example, after page 1 this asks for page 2 with 15 rows; the flag lets onErrors undo
        // the raise.
        page ++;
        loadingMore = true;
        mPresenter.getAllWarrantyCards(page,limit);

    }


    @Override
    public void onSucess(List<MaintenanceBean> beans) {
        // smartrefresh is null once the views are unbound, so a late answer is dropped.
        if(smartrefresh==null)return;
        closeLoadingView();
        if (getParentFragment() instanceof MaintenanceFragment) {
            ((MaintenanceFragment)getParentFragment()).closeLoadingView();
        }
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();

        // An empty first page hides the RecyclerView and shows the hint; the old rows in list are
        // left as they were.
        if(page==1){
            if(beans !=null && beans.size()>0){
                list.clear();
                list.addAll(beans);
                adapter.setData(list);
                recycleview.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
            }else{
                recycleview.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);

            }

        }else{
            // Later pages append. With 40 rows and a limit of 15, pages 1 to 3 bring 15, 15 and 10
            // rows, and only the empty page 4 turns load-more off.
            if(beans !=null && beans.size()>0){
                list.addAll(beans);
                adapter.setData(list);
            }else{
                smartrefresh.setEnableLoadMore(false);
            }
        }


    }

    @Override
    public void onErrors(String msg) {
        // Example: a load-more to page 3 fails, so page goes back to 2 and the next load-more asks
        // for 3 again. During a refresh page is 1, so it is never lowered below 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        // The page rollback runs before this null check, so it happens even when the views are
        // gone.
        if(smartrefresh==null)return;

        closeLoadingView();
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        // Any error, on a refresh or a load-more, hides the list and shows the hint.
        recycleview.setVisibility(View.GONE);
        ll_hint.setVisibility(View.VISIBLE);

    }



    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, calls onRefresh directly, so page returns to 1 and
        // the first page replaces the earlier rows.
        if(smartrefresh!=null){
            onRefresh(smartrefresh);
        }
    }

    /**
     * autoRefresh goes through the refresh layout, which calls back onRefresh through the listener
     * set in initView.
     */
    public void onRefreshData() {
        if(smartrefresh!=null){
            smartrefresh.autoRefresh();
        }
    }


}
