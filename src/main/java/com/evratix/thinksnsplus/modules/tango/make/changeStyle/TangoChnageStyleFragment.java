/*
 * Shows four style pages in a ViewPager and lets the user confirm one. initView reads the
 * TangoDetailBean from the activity intent. It then creates four TangoStytleFragment pages, each
 * given "stytle" 1 to 4 and the bean, and opens the page chosen by the bean. Swiping highlights
 * the matching tab label. Confirming posts the chosen style on EventBus under the "TANGOSTYLE" tag
 * and closes the activity, while back and cancel only close it. The presenter callbacks and
 * refresh callbacks are empty.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import android.os.Bundle;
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
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle.TangoStytleFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class TangoChnageStyleFragment extends TSFragment<TangoChnageStyleContract.Presenter> implements TangoChnageStyleContract.View, OnRefreshLoadMoreListener {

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
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_tango_changestyle;
    }

    @BindView(com.evratix.thinksnsplus.R.id.tv1)
    public TextView tv1;
    @BindView(com.evratix.thinksnsplus.R.id.tv2)
    public TextView tv2;
    @BindView(com.evratix.thinksnsplus.R.id.tv3)
    public TextView tv3;
    @BindView(com.evratix.thinksnsplus.R.id.tv4)
    public TextView tv4;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.ll_sure_choose)
    public LinearLayout ll_sure_choose;
    @BindView(com.evratix.thinksnsplus.R.id.ll_cancel_choose)
    public LinearLayout ll_cancel_choose;
    private TangoDetailBean bean;

    @BindView(com.evratix.thinksnsplus.R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Pages in display order: index i holds the page whose "stytle" argument is i + 1.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Set once in initView from the bean and not updated when the user changes pages. onSureClick
     * reads the pager instead.
     */
    public int style = 0;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
    public void initListener(){
        // Back clicks are throttled with a 1 ms window, while cancel and confirm below use 400 ms.
        // Within a window, only the first click is handled.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClick(aVoid));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                if(i==0){
                    setTvState(tv1,tv2,tv3,tv4);
                }else if(i==1){
                    setTvState(tv2,tv1,tv3,tv4);
                }else if(i==2){
                    setTvState(tv3,tv1,tv2,tv4);
                }else if(i==3){
                    setTvState(tv4,tv1,tv2,tv3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        RxView.clicks(ll_cancel_choose).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));
        RxView.clicks(ll_sure_choose).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSureClick(aVoid));



    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The page listener is attached before the adapter is set and setCurrentItem is called, so
        // a page change made by setCurrentItem below reaches onPageSelected.
        initListener();
        // Reads the bean that startActivitys stored under "bean", and each of the four pages
        // receives it in its own Bundle.
        bean=(TangoDetailBean)getActivity().getIntent().getSerializableExtra("bean");
        // Each page gets a separate Bundle, and its "stytle" value runs from 1 to 4, always one
        // more than its position in mFragmentList.
        Fragment fragment1 = TangoStytleFragment.getInstance();
        Bundle bundle1=new Bundle();
        bundle1.putInt("stytle",1);
        bundle1.putSerializable("bean",bean);
        fragment1.setArguments(bundle1);
        mFragmentList.add(fragment1);
        Fragment fragment2 = TangoStytleFragment.getInstance();
        Bundle bundle2=new Bundle();
        bundle2.putInt("stytle",2);
        bundle2.putSerializable("bean",bean);
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);
        Fragment fragment3 = TangoStytleFragment.getInstance();
        Bundle bundle3=new Bundle();
        bundle3.putInt("stytle",3);
        bundle3.putSerializable("bean",bean);
        fragment3.setArguments(bundle3);
        mFragmentList.add(fragment3);
        Fragment fragment4 = TangoStytleFragment.getInstance();
        Bundle bundle4=new Bundle();
        bundle4.putInt("stytle",4);
        bundle4.putSerializable("bean",bean);
        fragment4.setArguments(bundle4);
        mFragmentList.add(fragment4);
        TSViewPagerAdapter mRechargePagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        mRechargePagerAdapter.bindData(mFragmentList);
        // 预加载页数=总数-1
        viewpager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewpager.setAdapter(mRechargePagerAdapter);
        // The bean must be non-null here. getChooseStyle is used directly as a zero-based page
        // index, so a value of 2 opens the third page.
        style=bean.getChooseStyle();
        viewpager.setCurrentItem(style);

    }

    private void onBackClick(Void aVoid) {
        getActivity().finish();
    }

    private void onCancelClick(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Example: with the third page showing, getCurrentItem returns 2 and the posted value is 3.
     */
    private void onSureClick(Void aVoid) {
        // 选中的风格（从1开始）
        EventBus.getDefault().post(viewpager.getCurrentItem() + 1,  "TANGOSTYLE");
        getActivity().finish();
    }

    /**
     * Returns a fragment with no arguments. Everything it shows comes from the activity intent,
     * read in initView.
     */
    public static TangoChnageStyleFragment getInstance() {
        TangoChnageStyleFragment fragment = new TangoChnageStyleFragment();
        return fragment;
    }

    /**
     * The first argument gets the selected background and the other three get the unselected one.
     */
    private void setTvState(TextView selectedTv,TextView otherTv1,TextView otherTv2,TextView otherTv3) {
        selectedTv.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_ms_vp2));
        otherTv1.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_tango_gifit2));
        otherTv2.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_tango_gifit2));
        otherTv3.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_tango_gifit2));
    }

    @Override
    public void setPresenter(TangoChnageStyleContract.Presenter presenter) {
        // Stores into the mPresenter field inherited from TSFragment.
        mPresenter = presenter;
    }
}
