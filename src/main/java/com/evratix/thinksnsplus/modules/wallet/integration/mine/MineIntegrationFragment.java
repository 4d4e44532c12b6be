/*
 * My-points screen with its own toolbar views. It shows the balance with the gold name as its
 * unit. The detail, recharge and withdraw buttons go through the presenter's config check, which
 * calls integrationConfigCallBack with a tag that opens the matching activity. The shop button
 * opens MineCoinsActivity directly, without a check. initData shows the cached balance first and
 * then asks the server.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;

/**
 * 我的积分：余额、充值、提取、积分商城，右上角看明细
 */
public class MineIntegrationFragment extends TSFragment<MineIntegrationContract.Presenter>
        implements MineIntegrationContract.View {

    /**
     * 与 integrationConfigCallBack 的 tag 对应
     */
    private static final int TAG_DETAIL = 0;
    /**
     * The values match the contract's tags: 1 opens recharge, 2 opens withdrawal. Tags 3 and 4
     * have no constant here.
     */
    private static final int TAG_RECHARGE = 1;
    private static final int TAG_WITHDRAW = 2;

    TextView mTvUnit;
    TextView mTvMineMoney;
    CombinationButton mBtReCharge;
    CombinationButton mBtWithdraw;
    CombinationButton mBtIntegrationShop;
    TextView mTvReChargeAndWithdrawRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;

    public static MineIntegrationFragment newInstance(Bundle bundle) {
        MineIntegrationFragment fragment = new MineIntegrationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_mine_integration;
    }

    @Override
    public boolean showToolbar() {
        // The layout has its own toolbar views, which initView fills in and wires up.
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        String goldName = mPresenter.getGoldName();
        mTvToolbarCenter.setText(getString(R.string.mine_integration_title_format, goldName));
        mTvToolbarRight.setText(getString(R.string.mine_integration_detail));
        mTvUnit.setText(goldName);
        // The rule text is always hidden on this screen.
        mTvReChargeAndWithdrawRule.setVisibility(View.GONE);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mTvToolbarRight.setOnClickListener(v -> mPresenter.checkIntegrationConfig(TAG_DETAIL, false));
        // Only recharge passes isIntegration as true; detail and withdraw pass false.
        mBtReCharge.setOnClickListener(v -> mPresenter.checkIntegrationConfig(TAG_RECHARGE, true));
        mBtWithdraw.setOnClickListener(v -> mPresenter.checkIntegrationConfig(TAG_WITHDRAW, false));
        mBtIntegrationShop.setOnClickListener(v -> startActivity(new Intent(mActivity, MineCoinsActivity.class)));
    }

    @Override
    public void initData() {
        // The local value goes first so a balance shows at once; the server result then replaces
        // it.
        mPresenter.updateUserinfoByLocal();
        mPresenter.updateUserInfo();
    }

    @Override
    public void updateBalance(long balance) {
        mTvMineMoney.setText(String.valueOf(balance));
    }

    @Override
    public void showLeftTopLoading() {
        // Both "left top" methods drive the centered loading view.
        showCenterLoading(getString(R.string.mine_integration_loading));
    }

    @Override
    public void hideLeftTopLoading() {
        hideCenterLoading();
    }

    @Override
    public void handleLoading(boolean isLoading) {
        // Lets the presenter switch loading with a single flag instead of two calls.
        if (isLoading) {
            showLeftTopLoading();
        } else {
            hideLeftTopLoading();
        }
    }

    @Override
    public void integrationConfigCallBack(SystemConfigBean.IntegrationConfigBean integrationConfig, int tag) {
        Bundle bundle = new Bundle();
        Class<?> target;
        switch (tag) {
            case TAG_DETAIL:
                // Detail puts the config under "config", the key the detail activity reads;
                // recharge and withdraw put it under "data".
                bundle.putSerializable("config", integrationConfig);
                target = IntegrationDetailActivity.class;
                break;
            case TAG_RECHARGE:
                bundle.putSerializable("data", integrationConfig);
                target = IntegrationRechargeActivity.class;
                break;
            case TAG_WITHDRAW:
                bundle.putSerializable("data", integrationConfig);
                target = IntegrationWithdrawalsActivity.class;
                break;
            default:
                // Any other tag, including 3 and 4, opens nothing.
                return;
        }
        // The bundle becomes the intent extras, and the detail activity passes them on to its
        // fragment as arguments.
        Intent intent = new Intent(mActivity, target);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
