/*
 * Shows a two-tab maintenance screen: a card list page and an after-sales page held in a pager and
 * switched by two tab labels. initView reads the bxstate and agent_dealer_id extras from the host
 * activity's intent and gives each child page its own copy in its arguments. It then wires the
 * pager and its page listener, asks the presenter for permissions and attaches the click handlers.
 * Page changes and the permission result are broadcast on the default EventBus under string tags.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BxStateBean;
import com.evratix.thinksnsplus.data.beans.UserPermissions;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard.AftersalesCradFragment;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.card.MaintenanceListFragment;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.more.MoreMaintenanceActivity;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class MaintenanceFragment extends TSFragment<MaintenanceContract.Presenter> implements MaintenanceContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.viewpager)
    public NonSwipeableViewPager viewpager;

    @BindView(com.evratix.thinksnsplus.R.id.tv_card)
    public TextView tv_card;
    @BindView(com.evratix.thinksnsplus.R.id.tv_after)
    public TextView tv_after;
    @BindView(com.evratix.thinksnsplus.R.id.tv_more)
    public TextView tv_more;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;

    @BindView(com.evratix.thinksnsplus.R.id.ll_no_network)
    public LinearLayout ll_no_network;
    @BindView(com.evratix.thinksnsplus.R.id.tv_updata)
    public TextView tv_updata;

    @Inject
    public MaintenancePresenter maintenancePresenter;

    private MaintenanceListFragment maintenanceListFragment;
    private AftersalesCradFragment aftersalesCradFragment;
    private TSViewPagerAdapter tsViewPagerAdapter;
    /**
     * Holds the pages in tab order: index 0 is the maintenance list and index 1 the after-sales
     * page. The tab handlers and clickViewpager rely on these positions.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();

    private BxStateBean data;
    private int agent_dealer_id;

    public static MaintenanceFragment getInstance(){
        MaintenanceFragment maintenanceFragment = new MaintenanceFragment();

        return maintenanceFragment;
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
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_maintenance;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    /**
     * Each click stream passes through throttleFirst with a one-millisecond window, so only clicks
     * arriving within the same millisecond are dropped. This is called at the end of initView,
     * after the bound views exist.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBackClicked(aVoid));
        RxView.clicks(tv_updata).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onUpdateClicked(aVoid));
        RxView.clicks(tv_card).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCardTabClicked(aVoid));
        RxView.clicks(tv_after).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onAfterSalesTabClicked(aVoid));
        RxView.clicks(tv_more).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onMoreClicked(aVoid));

    }

    /**
     * 点击更多事件
     *
     * @param v
     */
    private void onMoreClicked(Void v) {
        MoreMaintenanceActivity.startActivitys(getActivity());

    }

    /**
     * 点击售后tab事件
     *
     * @param v
     */
    private void onAfterSalesTabClicked(Void v) {
        // Switches to page 1. When the page actually changes, the listener from initView fires as
        // well and sets tv_more to GONE; the line after this one then leaves it INVISIBLE.
        setState(tv_after,tv_card);
        viewpager.setCurrentItem(1);
        tv_more.setVisibility(View.INVISIBLE);
        tv_title.setText("售后");
    }

    /**
     * Marks select as the active tab with white text and the bg_bt_bx4 background, and resets nor
     * to the fixed grey colour with no background. Only two labels exist, so each tab handler
     * passes them in swapped order.
     */
    private void setState(TextView select, TextView nor) {

        select.setTextColor(Color.WHITE);
        select.setBackground(getActivity().getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_bx4));

        nor.setTextColor(Color.parseColor("#ff36464d"));
        nor.setBackground(null);
    }

    /**
     * 点击卡片tab事件
     *
     * @param v
     */
    private void onCardTabClicked(Void v) {
        setState(tv_card,tv_after);
        viewpager.setCurrentItem(0);
        tv_more.setVisibility(View.VISIBLE);
        tv_title.setText("保修");
    }

    /**
     * 点击更新事件
     *
     * @param v
     */
    private void onUpdateClicked(Void v) {
        // With the network flag off, the click does nothing and the no-network banner stays
        // visible. Otherwise the banner is hidden and each child page that has been created
        // reloads its data.
        if (!AppApplication.isNetWorkState) {
            return;
        } else {
            ll_no_network.setVisibility(View.GONE);
            if (maintenanceListFragment != null) {
                maintenanceListFragment.onRefreshData();
            }
            if (aftersalesCradFragment != null) {
                aftersalesCradFragment.onRefreshData();
            }

        }
    }

    /**
     * 点击返回事件
     *
     * @param v
     */
    private void onBackClicked(Void v) {
        getActivity().finish();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The banner follows AppApplication.isNetWorkState only as it is read here and in the
        // retry handler; nothing else in this class changes it.
        if (!AppApplication.isNetWorkState) {
            ll_no_network.setVisibility(View.VISIBLE);
        } else {
            ll_no_network.setVisibility(View.GONE);
        }

        // getSerializableExtra returns null and getIntExtra returns 0 when the activity was
        // started without extras. Both values are passed to the child pages unchanged.
        data = (BxStateBean) getActivity().getIntent().getSerializableExtra("bxstate");
        agent_dealer_id = getActivity().getIntent().getIntExtra("agent_dealer_id", 0);

        // Clearing first keeps the list at exactly two pages if initView runs again on the same
        // fragment instance.
        mFragmentList.clear();

        maintenanceListFragment = MaintenanceListFragment.getInstance();
        // Each page gets a separate Bundle with the same two keys, and the child fragments read
        // bxstate and agent_dealer_id under these names.
        Bundle bx = new Bundle();
        bx.putSerializable("bxstate", data);
        bx.putInt("agent_dealer_id", agent_dealer_id);
        maintenanceListFragment.setArguments(bx);
        aftersalesCradFragment = AftersalesCradFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bxstate", data);
        bundle.putInt("agent_dealer_id", agent_dealer_id);
        aftersalesCradFragment.setArguments(bundle);
        mFragmentList.add(maintenanceListFragment);
        mFragmentList.add(aftersalesCradFragment);

        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());

        tsViewPagerAdapter.bindData(mFragmentList);
        // With two pages the limit is 2 - 1 = 1, so the page next to the visible one is retained
        // and both pages stay alive while either is shown.
        viewpager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Subscribers on the default EventBus listening for the "MAINTENANCEPOSITION" tag
                // receive the new page index, 0 or 1.
                EventBus.getDefault().post(position,"MAINTENANCEPOSITION");

                if (position==0){
                    tv_more.setVisibility(View.VISIBLE);
                }else {
                    tv_more.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The permission result comes back through onSucess or onErrors. The null check skips the
        // request when no presenter has been set on the base fragment.
        if (mPresenter != null) {
            mPresenter.getCurrentLoginUserPermissions();
        }
        initListener();

    }

    /**
     * Jumps to the after-sales page without animation and restyles the tabs. Unlike
     * onAfterSalesTabClicked, it leaves the title unchanged. The viewpager check skips the call
     * when the views are not bound.
     */
    public void clickViewpager() {
        if (viewpager!=null){
            setState(tv_after,tv_card);
            viewpager.setCurrentItem(1,false);

        }


    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returns true for key code 4 so the event is consumed here; any other key falls through
        // to the base class.
        if (keyCode==4){
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void onSucess(List<UserPermissions> userPermissions) {
        // Posts nothing for a null or empty list. Otherwise the flag becomes true as soon as any
        // permission name equals one of the three values. For example, names ["a",
        // "sales_agent:dimei", "b"] stop the loop at index 1 and post true, while ["a", "b"] post
        // false.
        if (userPermissions!=null&&userPermissions.size()>0){
            boolean b = false;
            for (int i = 0; i < userPermissions.size(); i++) {
                UserPermissions permissions = userPermissions.get(i);
                if (permissions.getName().equals("sale:dealer_admin")
                        || permissions.getName().equals("sales_agent:yuesheng")
                        || permissions.getName().equals("sales_agent:dimei")) {
                   b = true;
                   break;
                }
            }
            // Subscribers to the "USERPERMISSIONSLIST" tag receive this Boolean once per
            // successful result.
            EventBus.getDefault().post(b,"USERPERMISSIONSLIST");

        }
    }
}
