/*
 * Looks up the fragment's views by id inside a given root view, assigns them to the fragment's
 * fields, and clears those fields again in unbind(). The constructor is marked @UiThread and
 * should be called on the main thread. unbind() may run only once, because it clears the stored
 * target first and a second call finds it null.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public final class MineIntegrationFragment_ViewBinding implements Unbinder {
    private MineIntegrationFragment target;

    @UiThread
    public MineIntegrationFragment_ViewBinding(MineIntegrationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type. The quoted field name is used in that error message.
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_account_unit, "field 'mTvUnit'", TextView.class);
        target.mTvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
        target.mBtReCharge = Utils.findRequiredViewAsType(source, R.id.bt_recharge, "field 'mBtReCharge'", CombinationButton.class);
        target.mBtWithdraw = Utils.findRequiredViewAsType(source, R.id.bt_withdraw, "field 'mBtWithdraw'", CombinationButton.class);
        target.mBtIntegrationShop = Utils.findRequiredViewAsType(source, R.id.bt_integration_shop, "field 'mBtIntegrationShop'", CombinationButton.class);
        target.mTvReChargeAndWithdrawRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_and_withdraw_rule, "field 'mTvReChargeAndWithdrawRule'", TextView.class);
        // This id and the next are taken from com.zycx.video.R rather than the app's R, so the
        // inflated layout must contain views with those ids.
        target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
        target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
        target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MineIntegrationFragment target = this.target;
        // A second unbind() fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so the fragment holds no view references once
        // this returns.
        this.target = null;

        target.mTvUnit = null;
        target.mTvMineMoney = null;
        target.mBtReCharge = null;
        target.mBtWithdraw = null;
        target.mBtIntegrationShop = null;
        target.mTvReChargeAndWithdrawRule = null;
        target.mTvToolbarCenter = null;
        target.mTvToolbarLeft = null;
        target.mTvToolbarRight = null;
        target.mToolbar = null;
    }
}
