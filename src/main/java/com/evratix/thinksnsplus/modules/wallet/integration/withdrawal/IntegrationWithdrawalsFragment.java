/*
 * Withdrawal screen. initView titles the screen with the presenter's gold name, reads the
 * integration config from the "data" argument for the rule and the minimum amount, and wires the
 * confirm button. initData asks the presenter for the cached balance. The presenter calls back
 * updateBalance after loading and after a withdrawal, and calls withdrawalsSuccess after a
 * successful one.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 积分提取：输入要提取的积分数后提交
 */
public class IntegrationWithdrawalsFragment extends TSFragment<IntegrationWithdrawalsContract.Presenter>
        implements IntegrationWithdrawalsContract.View {

    TextView mTvMineIntegration;
    TextView mTvRechargeRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;
    EditText mEtInput;
    TextView mBtSure;
    TextView mTvInputTip1;
    TextView mTvInputTip2;
    TextView mTvIntegrationBalanceRecharge;

    /**
     * 最少提取数量，来自积分配置（extras 的 "data"）
     */
    private int mMinAmount;

    public static IntegrationWithdrawalsFragment newInstance(Bundle bundle) {
        IntegrationWithdrawalsFragment fragment = new IntegrationWithdrawalsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_integration_withdrawals;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The gold name is read once here and reused in the title, the input tip and the minimum
        // tip.
        String goldName = mPresenter.getGoldName();
        mTvToolbarCenter.setText(getString(R.string.integration_withdrawals_title_format, goldName));
        mTvToolbarLeft.setOnClickListener(v -> getActivity().finish());
        mTvInputTip1.setText(getString(R.string.integration_withdrawals_input_tip_format, goldName));
        SystemConfigBean.IntegrationConfigBean config = getArguments() == null ? null
                : (SystemConfigBean.IntegrationConfigBean) getArguments().getSerializable("data");
        if (config != null) {
            mTvRechargeRule.setText(config.getRule());
            // Without a cash section mMinAmount stays 0, so any non-negative input passes the
            // minimum check and the second tip keeps its layout text.
            if (config.getCash() != null) {
                mMinAmount = config.getCash().getMinAmount();
                mTvInputTip2.setText(getString(R.string.integration_withdrawals_min_format, mMinAmount, goldName));
            }
        }
        mBtSure.setOnClickListener(v -> {
            String input = mEtInput.getText().toString().trim();
            // A blank field is ignored without a message.
            if (TextUtils.isEmpty(input)) {
                return;
            }
            long amount = Long.parseLong(input);
            // Amounts below the minimum show the minimum tip as the error. For example, with a
            // minimum of 100, input 50 stops here and 100 is sent.
            if (amount < mMinAmount) {
                showSnackErrorMessage(mTvInputTip2.getText().toString());
                return;
            }
            mPresenter.integrationWithdrawals(amount);
        });
    }

    @Override
    public void initData() {
        // The balance comes from the cached user, so it shows without waiting for the network.
        mPresenter.getBalance();
    }

    @Override
    public void updateBalance(long balance) {
        mTvMineIntegration.setText(String.valueOf(balance));
    }

    @Override
    public void withdrawalsSuccess() {
        // Clearing the field means a second tap sends nothing until a new amount is typed.
        mEtInput.setText("");
    }
}
