/*
 * Shows the points-spending screen. In initView the fragment builds its component, passing itself
 * as the contract view, and gets mPresenter injected. It then wires five clickable views through
 * throttled RxView click streams. The lottery entry opens an H5 page with the login token, the
 * exchange entry opens ScoreLotteryActivity, and the gift entry opens PrizeExchangeActivity. The
 * unlock and ai1qiyi entries only show a "not yet open" toast.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.PrizeExchangeActivity;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery.ScoreLotteryActivity;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @Describe 积分使用
 */
public class UsePointsFragment extends TSFragment<UsePointsContract.Presenter> implements UsePointsContract.View {
    /**
     * Public so that UsePointsFragment_MembersInjector in this package can assign it directly.
     */
    @Inject
    public UsePointsPresenter mPresenter;

    public static UsePointsFragment getInstance() {
        return new UsePointsFragment();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Builds a new component on every initView call, so each call also injects a new
        // presenter.
        DaggerUsePointsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .usePointsPresenterModule(new UsePointsPresenterModule(this))
                .build()
                .inject(this);
        initListener();
    }

    public void initListener() {
        // throttleFirst passes the first click and drops further clicks for 400 ms, so a quick
        // double tap opens the lottery page only once.
        RxView.clicks(mRootView.findViewById(R.id.lottery_tv)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::openLotteryH5);
        RxView.clicks(mRootView.findViewById(R.id.exchange_tv)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::openScoreLottery);
        RxView.clicks(mRootView.findViewById(R.id.unclock_tv)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::showUnlockNotOpen);
        RxView.clicks(mRootView.findViewById(R.id.ai1qiyi_tv)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::showAi1qiyiNotOpen);
        RxView.clicks(mRootView.findViewById(R.id.tv_gift)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::openPrizeExchange);
    }

    private void openPrizeExchange(Void avoid) {
        PrizeExchangeActivity.startActivity(getActivity());
    }

    private void openLotteryH5(Void avoid) {
        // Needs a current login auth. Its token goes to the H5 page together with
        // ApiConfig.H5_LOTTERY and the title shown on the page.
        H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_LOTTERY, "积分抽奖");
    }

    private void openScoreLottery(Void avoid) {
        ScoreLotteryActivity.starScoreLottery(getContext());
    }

    private void showUnlockNotOpen(Void avoid) {
        // This handler and showAi1qiyiNotOpen show the same not_yet_open string.
        ToastUtils.showShort(getResources().getString(R.string.not_yet_open));
    }

    private void showAi1qiyiNotOpen(Void avoid) {
        ToastUtils.showShort(getResources().getString(R.string.not_yet_open));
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
        return R.layout.fragment_use_points;
    }
}
