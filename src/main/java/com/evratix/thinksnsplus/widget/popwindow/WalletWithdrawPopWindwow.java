/*
 * Builds a popup with a withdrawable-balance line, a withdraw row and a cancel row. The balance
 * string comes from the Builder and is formatted into a string resource once, in the constructor.
 * Withdraw hides the popup and then starts the withdrawals screen from the hosting activity, and
 * cancel only hides it.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity;

/**
 * 钱包提现弹框：显示可提现余额，"提现" 打开提现页面。
 */
public class WalletWithdrawPopWindwow extends CustomPopupWindow {

    protected WalletWithdrawPopWindwow(Builder builder) {
        super(builder);
        // Only the total is read from the Builder, and it goes into the text as it is, with no
        // further formatting here.
        initWindow(createContentView(builder.total));
    }

    public static Builder builder() {
        return new Builder();
    }

    private View createContentView(String total) {
        LinearLayout root = newContainer();
        int textColor = ContextCompat.getColor(mActivity, R.color.popup_item);
        root.addView(newText(mActivity.getString(R.string.wallet_withdraw_total, total), textColor, 16));
        TextView withdraw = newText(mActivity.getString(R.string.wallet_withdraw), textColor, 16);
        withdraw.setOnClickListener(v -> {
            // Hides first, so the popup is not still showing over the activity when the user comes
            // back from the withdrawals screen.
            hide();
            mActivity.startActivity(new Intent(mActivity, WithdrawalsActivity.class));
        });
        root.addView(withdraw);
        TextView cancel = newText(mActivity.getString(R.string.popup_cancel), textColor, 16);
        cancel.setOnClickListener(v -> hide());
        root.addView(cancel);
        return root;
    }

    public static class Builder extends CBuilder<Builder> {
        private String total;

        /**
         * 可提现余额（元，已格式化）
         */
        public Builder total(String total) {
            this.total = total;
            return this;
        }

        public WalletWithdrawPopWindwow build() {
            return new WalletWithdrawPopWindwow(this);
        }
    }
}
