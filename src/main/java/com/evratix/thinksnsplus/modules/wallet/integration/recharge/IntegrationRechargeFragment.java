/*
 * Recharge screen. Tapping a channel row stores "wx" or "alipay" and selects that row's check
 * view. The confirm button sends the stored channel and the typed amount to the presenter.
 * initData reads the integration config from the "data" argument to show the ratio and the rule.
 * The presenter replies through payResult, which shows either an unpaid error or a success snack
 * bar.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView;

/**
 * 积分充值：选择支付渠道、输入金额后发起支付
 */
public class IntegrationRechargeFragment extends TSFragment<IntegrationRechargeContract.Presenter>
        implements IntegrationRechargeContract.View {

    private static final String CHANNEL_WX = "wx";
    private static final String CHANNEL_ALIPAY = "alipay";

    TextView mTvMineIntegration;
    TextView mTvRechargeRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;
    SingleChooseView mChooseView;
    LinearLayout mLlRechargeChooseMoneyItem;
    LinearLayout mLlWxPay;
    View vPaySpacing;
    LinearLayout mLlAliPay;
    TextView mCkWxPay;
    TextView mCkAliPay;
    EditText mEtInput;
    Button mBtSure;

    /**
     * Stays null until a channel row is tapped, and the confirm button does nothing while it is
     * null.
     */
    private String mPayChannel;

    public static IntegrationRechargeFragment newInstance(Bundle bundle) {
        IntegrationRechargeFragment fragment = new IntegrationRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_integration_recharge;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTvToolbarLeft.setOnClickListener(v -> getActivity().finish());
        mLlWxPay.setOnClickListener(v -> choosePayChannel(CHANNEL_WX));
        mLlAliPay.setOnClickListener(v -> choosePayChannel(CHANNEL_ALIPAY));
        mBtSure.setOnClickListener(v -> {
            String input = mEtInput.getText().toString().trim();
            // With no channel chosen, or a field that is blank after trimming, the tap is ignored
            // without any message.
            if (mPayChannel == null || TextUtils.isEmpty(input)) {
                return;
            }
            // The trimmed text is parsed as a long, so " 100 " is sent as 100.
            mPresenter.pay(mPayChannel, Long.parseLong(input));
        });
    }

    private void choosePayChannel(String channel) {
        mPayChannel = channel;
        // Exactly one check view ends up selected, so switching from wx to alipay clears the wx
        // mark.
        mCkWxPay.setSelected(CHANNEL_WX.equals(channel));
        mCkAliPay.setSelected(CHANNEL_ALIPAY.equals(channel));
    }

    /**
     * 积分配置（extras 的 "data"）：充值比例和规则
     */
    @Override
    public void initData() {
        // If the arguments or the "data" entry are missing, the ratio and rule views keep their
        // layout content.
        SystemConfigBean.IntegrationConfigBean config = getArguments() == null ? null
                : (SystemConfigBean.IntegrationConfigBean) getArguments().getSerializable("data");
        if (config != null) {
            // The ratio text fills a format string with the configured ratio and the presenter's
            // gold name.
            mTvMineIntegration.setText(getString(R.string.integration_recharge_ratio_format, config.getRatio(), mPresenter.getGoldName()));
            mTvRechargeRule.setText(config.getRule());
        }
    }

    @Override
    public void payResult(boolean paid) {
        if (!paid) {
            showSnackErrorMessage(getString(R.string.recharge_unpaid));
        } else {
            showSnackSuccessMessage(getString(R.string.pay_success));
        }
    }
}
