/*
 * Shows the after-sales list screen: a back button, a "more" link, a batch button and a horizontal
 * row of status tabs above a ViewPager. In initView the fragment injects itself, wires its click
 * streams, registers on EventBus and then builds the tabs and pager, in that order. Selecting a
 * tab or a page posts its index under the CARDINIT tag. The batch button asks the presenter for a
 * warranty card, and either callback opens BatchRepairReportActivity. An event tagged
 * USERPERMISSIONSLIST can reveal the batch button.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.AfterSalesTopAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.BatchRepairReportActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.more.MoreMaintenanceActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AftersalesListFragment extends TSFragment<AftersalesListContract.Presenter> implements AftersalesListContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_top)
    public RecyclerView recycleview_top;
    @BindView(com.evratix.thinksnsplus.R.id.tv_more)
    public TextView tv_more;
    @BindView(com.evratix.thinksnsplus.R.id.tv_batch)
    public TextView tv_batch;
    @BindView(com.evratix.thinksnsplus.R.id.viewpager)
    public NonSwipeableViewPager viewpager;

    private  TSViewPagerAdapter tsViewPagerAdapter;

    /**
     * Set by the component in initView; the click handlers call mPresenter, not this field.
     */
    @Inject
    public AftersalesListPresenter aftersalesListPresenter;

    /**
     * Pages for the ViewPager; initFirst clears the list and binds it to the adapter while it is
     * empty.
     */
    public  List<Fragment> mFragmentList = new ArrayList<>();

    private boolean isLoad = false;

    /**
     * 用户权限维修单返回消息
     *
     */
    @Subscriber(tag = "USERPERMISSIONSLIST")
    private void USERPERMISSIONSLIST(boolean isSuccess) {
        // A true event shows tv_batch and a false event leaves it as it is. The null check covers
        // an event that arrives after the view bindings have been cleared.
        if (isSuccess) {
            if (tv_batch != null) {
                tv_batch.setVisibility(View.VISIBLE);
            }
        }
    }

    //返回
    private void onBackClick(Void v) {
        getActivity().finish();
    }

    //更多
    private void onMoreClick(Void v) {
        MoreMaintenanceActivity.startActivitys(getActivity());
    }

    //批量提交
    private void onBatchClick(Void v) {
        // Does nothing until mPresenter has been set through setPresenter; the answer comes back
        // through onSuccessCard or onErrors.
        if (mPresenter != null) {
            mPresenter.getStoreWarrantyCard();
        }
    }



    /**
     * Builds a fragment with no arguments bundle; AftersalesListActivity calls this each time it
     * needs its content.
     */
    public static AftersalesListFragment getInstance() {
        AftersalesListFragment instance = new AftersalesListFragment();
        return instance;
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
    public boolean setUseCenterLoading() {
        return false;
    }



    @Override
    public View getContentView() {
        return super.getContentView();
    }


    @Override
    public void setPresenter(AftersalesListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 初始化虚拟列表
     *
     */
    private void initFirst() {
        mFragmentList.clear();
        // The adapter uses the child fragment manager, so the pages belong to this fragment and
        // not to the hosting activity.
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        // The list was just cleared, so size() - 1 is -1 here; ViewPager raises any limit below 1
        // to 1.
        viewpager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);
//在recyclerView上面的水平布局的tab切换
        recycleview_top.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A tab's position is used directly as the ViewPager page index and as the CARDINIT
        // payload, so this order fixes what each index means; for example "待缴费" is index 3.
        List<String> stringList = new ArrayList<>();
        stringList.add("全部");
        stringList.add("待审核");
        stringList.add("待寄出");
        stringList.add("待缴费");
        stringList.add("待确认");
        stringList.add("待收货");
        stringList.add("已完成");
        AfterSalesTopAdapter afterSalesTopAdapter = new AfterSalesTopAdapter(getActivity(), stringList);
        afterSalesTopAdapter.setAfterSalesTopListener(new AfterSalesTopAdapter.AfterSalesTopListener() {
            @Override
            public void ClickItem(String string, int position, android.view.View view) {

                // The page is switched first, then the tab's index is broadcast to CARDINIT
                // subscribers.
                viewpager.setCurrentItem(position);
              EventBus.getDefault().post(position, "CARDINIT");
            }
        });
        recycleview_top.setAdapter(afterSalesTopAdapter);

        //加载完成取消加载中
        closeLoadingView();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the selected index as a toast, for example "2" for the third page, and
                // then broadcasts the same index.
                ToastUtil.showToast( position+"");
                EventBus.getDefault().post(position,"CARDINIT");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

    }

    public void initListener() {
        // throttleFirst with 1 ms only drops clicks that come within one millisecond of the
        // previous accepted click; the same holds for the other two buttons.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClick);

        RxView.clicks(tv_more)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onMoreClick);

        RxView.clicks(tv_batch)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onBatchClick);
    }


    @Override
    public void initView(android.view.View rootView) {
        super.initView(rootView);

        // The presenter module gets this fragment as the contract view, so the presenter's
        // callbacks land in onSuccessCard and onErrors below.
        DaggerAftersalesListComponent //
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .aftersalesListPresenterModule(new AftersalesListPresenterModule(this))
                .build()
                .inject(this);
        // initListener and initFirst read the bound view fields, so they must run after
        // super.initView and after injection.
        initListener();
        // Registration here is paired with the unregister in onDestroy; without it the
        // USERPERMISSIONSLIST subscriber never receives events.
        EventBus.getDefault().register(this);
        initFirst();

    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_aftersales_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onSucess(List<TiXianBean> tiXianBeans) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this fragment or calling it after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    //商品二维码数据
    @Override
    public void onErrors(String errorMsg) {
       // A failed card request still opens the batch repair report, with a null card and the error
       // message unused.
       BatchRepairReportActivity.startActivitys(getActivity(), null);
    }

    @Override
    public void onSuccessCard(MaintenanceBean card) {
        // On success the loaded card is handed to the batch repair report screen.
        BatchRepairReportActivity.startActivitys(getActivity(), card);
    }
}
