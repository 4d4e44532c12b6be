/*
 * Fragment for the wallet screen: once its data phase starts it asks the presenter for the current
 * user, and shows whatever balance comes back. Two of its buttons open other screens, one for
 * withdrawals and one for the user's own points.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity;

/**
 * 钱包：余额、提现、我的积分
 */
public class WalletFragment extends TSFragment<WalletContract.Presenter> implements WalletContract.View {

    TextView mTvMineMoney;
    CombinationButton mBtReCharge;
    CombinationButton mBtWithdraw;
    CombinationButton btMineIntegration;
    TextView mTvReChargeAndWithdrawRule;
    TextView getTvMineMoney;

    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.wallet_title);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Each tap starts a new activity from the hosting activity, without passing any extras.
        mBtWithdraw.setOnClickListener(v -> startActivity(new Intent(mActivity, WithdrawalsActivity.class)));
        btMineIntegration.setOnClickListener(v -> startActivity(new Intent(mActivity, MineIntegrationActivity.class)));
    }

    @Override
    public void initData() {
        // Starts the request each time data is initialised; the balance text only changes once the
        // presenter calls updateBalance.
        mPresenter.updateUserInfo();
    }

    @Override
    public void updateBalance(double balance) {
        // The money_format string resource formats the amount; the view contract documents that
        // amount as yuan.
        mTvMineMoney.setText(getString(R.string.money_format, balance));
    }
}
