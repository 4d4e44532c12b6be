/*
 * Shows the tab selection screen: a back arrow that finishes the activity, and four tab labels
 * that each open KnowmusicPracticeActivity with true and their own index from 0 to 3. initView
 * attaches all click handling after the base class's initView has run. The presenter arrives
 * through setPresenter and is not used elsewhere in this class.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival.KnowmusicPracticeActivity;

import java.util.concurrent.TimeUnit;

public class KnowmusicPractiveTabFragment extends TSFragment<KnowmusicPractiveTabContract.Presenter>
        implements KnowmusicPractiveTabContract.View,View.OnClickListener {

    @BindView(R.id.arrow_ll)
    public RelativeLayout arrow_ll;

    @BindView(R.id.tab1_tv)
    public TextView tab1_tv;
    @BindView(R.id.tab2_tv)
    public TextView tab2_tv;
    @BindView(R.id.tab3_tv)
    public TextView tab3_tv;
    @BindView(R.id.tab4_tv)
    public TextView tab4_tv;

    public static KnowmusicPractiveTabFragment getInstance() {//初始化Fragment  每次进入Activity 都会初始化Fragment
        KnowmusicPractiveTabFragment fragment = new KnowmusicPractiveTabFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {//获取Fragment界面布局
        return R.layout.fragment_knowmusic_practive_tab;
    }

    @Override
    public boolean showToolbar() {// 是否显示头部(包括返回) true为显示
        return false;
    }
    /**
     * 是否显示占位的沉浸式状态栏占位图,
     */
    @Override
    public boolean setUseShadowView() {
        return false;
    }
    @Override
    public boolean setUseSatusbar() {//是否沉浸式 true为沉浸式
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Because setUseSatusbar returns true the layout is immersive, and a top margin equal to
        // the status bar height keeps the arrow from sitting under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(arrow_ll);
        arrow_ll.setOnClickListener(this);



        // throttleFirst lets the first click through and drops the rest for 400 ms: taps at 0 ms
        // and 250 ms open one activity, and a further tap at 450 ms opens a second.
        // bindToLifecycle ends each subscription with the fragment's lifecycle.
        RxView.clicks(tab1_tv).throttleFirst(400, TimeUnit.MILLISECONDS).compose(this.<Void>bindToLifecycle())
                .subscribe(this::startPracticeFirst);
        RxView.clicks(tab2_tv).throttleFirst(400, TimeUnit.MILLISECONDS).compose(this.<Void>bindToLifecycle())
                .subscribe(this::startPracticeSecond);
        RxView.clicks(tab3_tv).throttleFirst(400, TimeUnit.MILLISECONDS).compose(this.<Void>bindToLifecycle())
                .subscribe(this::startPracticeThird);
        RxView.clicks(tab4_tv).throttleFirst(400, TimeUnit.MILLISECONDS).compose(this.<Void>bindToLifecycle())
                .subscribe(this::startPracticeFourth);
    }
    /**
     * The index argument is the tab position, running from 0 for tab1 to 3 for tab4.
     */
    private void startPracticeFirst(Void aVoid) {// 跳转垂直练习界面
        KnowmusicPracticeActivity.startKnowmusicPractice(true,0,getContext());
    }
    private void startPracticeSecond(Void aVoid) {// 跳转垂直练习界面
        KnowmusicPracticeActivity.startKnowmusicPractice(true,1,getContext());
    }
    private void startPracticeThird(Void aVoid) {// 跳转垂直练习界面
        KnowmusicPracticeActivity.startKnowmusicPractice(true,2,getContext());
    }
    private void startPracticeFourth(Void aVoid) {// 跳转垂直练习界面
        KnowmusicPracticeActivity.startKnowmusicPractice(true,3,getContext());
    }
    @Override
    public void onClick(View v) {
        // Only arrow_ll is registered with this listener; the id check keeps other views from
        // finishing the activity.
        if (v.getId() == R.id.arrow_ll) {
            getActivity().finish();
        }
    }


    @Override
    public void setPresenter(KnowmusicPractiveTabContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
