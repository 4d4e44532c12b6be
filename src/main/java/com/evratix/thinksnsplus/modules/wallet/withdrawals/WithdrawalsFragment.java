/*
 * Collects a withdrawal. The user picks a channel in a dialog, types an amount, taps confirm and
 * enters a password in a second dialog. Only that dialog's positive button calls the presenter's
 * withdraw with the amount, the password and the stored channel key. The presenter answers through
 * minMoneyLimit, configSureBtn, initWithdrawalsInstructionsPop and withdrawResult, and
 * withdrawResult clears the amount. The channel is held in mChannel between the two dialogs, and
 * the account input is hidden.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean;

/**
 * 钱包提现：选择提现渠道、输入金额，确认时输入支付密码
 */
public class WithdrawalsFragment extends TSFragment<WithDrawalsConstract.Presenter>
        implements WithDrawalsConstract.View {

    /**
     * Indexed in the same order as the names in chooseChannel, so item 0 maps to "alipay" and item
     * 1 to "wechat". Adding a channel means adding it to both arrays.
     */
    private static final String[] CHANNELS = {"alipay", "wechat"};

    EditText mEtWithdrawInput;
    CombinationButton mBtWithdrawStyle;
    EditText mEtWithdrawAccountInput;
    TextView mBtSure;
    TextView mTvWithdrawDec;
    TextView mCustomMoney;

    /**
     * null until a channel is picked. The confirm handler stops while it is null.
     */
    private String mChannel;

    public static WithdrawalsFragment newInstance(Bundle bundle) {
        WithdrawalsFragment fragment = new WithdrawalsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_withdrawals;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.withdraw);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mEtWithdrawAccountInput.setVisibility(View.GONE);
        mBtWithdrawStyle.setOnClickListener(v -> chooseChannel());
        // The checks run in order: a missing channel shows an error, an empty amount does nothing,
        // and otherwise the password dialog opens.
        mBtSure.setOnClickListener(v -> {
            if (mChannel == null) {
                showSnackErrorMessage(getString(R.string.withdrawals_choose_channel));
                return;
            }
            if (TextUtils.isEmpty(mEtWithdrawInput.getText())) {
                return;
            }
            inputPasswordAndWithdraw();
        });
    }

    private void chooseChannel() {
        String[] names = {getString(R.string.withdrawals_channel_alipay), getString(R.string.withdrawals_channel_wechat)};
        new AlertDialog.Builder(mActivity)
                .setItems(names, (dialog, which) -> {
                    mChannel = CHANNELS[which];
                    mBtWithdrawStyle.setRightText(names[which]);
                })
                .show();
    }

    private void inputPasswordAndWithdraw() {
        // A new password field is built for each dialog, and its text is read only when the
        // positive button is pressed. Cancel sends nothing.
        EditText etPassword = new EditText(mActivity);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.withdrawals_input_password)
                .setView(etPassword)
                .setPositiveButton(R.string.withdrawals_sure, (dialog, which) ->
                        mPresenter.withdraw(getMoney(), etPassword.getText().toString(), mChannel))
                .setNegativeButton(R.string.withdrawals_cancel, null)
                .show();
    }

    @Override
    public double getMoney() {
        // Unparseable text, such as "." or whitespace only, returns 0 instead of throwing, so the
        // presenter sees 0 for bad input.
        try {
            return Double.parseDouble(mEtWithdrawInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void initWithdrawalsInstructionsPop(int resDesStr) {
        new AlertDialog.Builder(mActivity)
                .setMessage(resDesStr)
                .setPositiveButton(R.string.withdrawals_sure, null)
                .show();
    }

    @Override
    public void minMoneyLimit() {
        showSnackErrorMessage(getString(R.string.withdrawals_min_limit));
    }

    @Override
    public void withdrawResult(WithdrawResultBean withdrawResultBean) {
        // Only the amount is cleared; the chosen channel stays for the next withdrawal.
        mEtWithdrawInput.setText("");
    }

    @Override
    public void configSureBtn(boolean enable) {
        mBtSure.setEnabled(enable);
    }
}
