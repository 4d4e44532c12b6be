/*
 * Shows the exchange-record screen with a back button, a rules button that opens
 * ExchangeRecordDialog, and a tabbed ViewPager holding one page, GoodRewardFragment. initView sets
 * up the listeners, the dialog, the tabs and the pager, then asks the presenter for the awards
 * config. The presenter answers through onSucessAwardsConfig, which writes the rule into tv_gz.
 * The list and error callbacks of the contract have empty bodies here.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.dialog.ExchangeRecordDialog;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward.GoodRewardFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExchangeRecordFragment extends TSFragment<ExchangeRecordContract.Presenter> implements ExchangeRecordContract.View {

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.ll_guize)
    public LinearLayout ll_guize;

    @BindView(R.id.mine_toolbar)
    public TabSelectView tabSelectView;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.tv_gz)
    public TextView tv_gz;

    /**
     * Tab titles; they must match mFragmentList one to one and in the same order, since both go to
     * the tab view and the pager adapter together.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragmentList;
    public TSViewPagerAdapter tsViewPagerAdapter;
    private ExchangeRecordDialog exchangeRecordDialog;

    public static ExchangeRecordFragment getInstance() {
        return new ExchangeRecordFragment();
    }


    @Override
    public void setPresenter(ExchangeRecordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_exchange_record;
    }


    /**
     * @Describe 初始化data
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean setUseSatusbar() {
        return false;
    }

    /**
     * Closes the host activity, which leaves the screen.
     */
    private void onBackClick(Void v) {
        getActivity().finish();
    }

    private void onRuleClick(Void v) {
        // The dialog is created in initView after the listeners are attached; this check covers a
        // click that arrives before that.
        if (exchangeRecordDialog != null) {
            exchangeRecordDialog.show();
        }
    }

    /**
     * Each button accepts one tap per 400 ms window, so a double tap does not finish the activity
     * twice or open the dialog twice.
     */
    public void initListener() {
        RxView.clicks(ll_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(ll_guize)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onRuleClick(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        exchangeRecordDialog = new ExchangeRecordDialog(getActivity());
        mFragmentList = new ArrayList<>();
        mFragmentList.add(GoodRewardFragment.getInstance());
        mTitles.add("实物奖励");
        tabSelectView.showDivider(false);
        tabSelectView.setTabSelectedColorResource(R.color.white);
        tabSelectView.setTabNormalColorResource(R.color.tab_colorsv6);
        tabSelectView.setIinePagerIndicatorColor(R.color.white);
        tabSelectView.setLeftImg(0);
        // The tab view gets the pager and the titles before the pager's adapter is set.
        tabSelectView.initTabView(viewpager, mTitles);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(
                mFragmentList,
                mTitles.toArray(new String[]{}));
        // With one title the limit works out to 0; ViewPager raises any value below 1 to its
        // minimum of 1.
        viewpager.setOffscreenPageLimit(mTitles.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);

        // mPresenter is set through setPresenter; if it is null, the config is never requested and
        // tv_gz keeps its layout text.
        if (mPresenter!=null){
            mPresenter.getAwardsConfig();
        }

    }

    @Override
    public void onSucess(List<AwardRecordBean> listBeans) {

    }

    @Override
    public void onErrors(String errors) {

    }

    @Override
    public void onSucessAwardsConfig(AwardRecordBean configBean) {
        if (configBean!=null){
            // TextUtils.isEmpty treats both null and "" as empty, so a config with no rule shows
            // an empty string; a null config leaves the text unchanged.
            tv_gz.setText(TextUtils.isEmpty(configBean.getRule())?"":configBean.getRule());
        }
    }
}
