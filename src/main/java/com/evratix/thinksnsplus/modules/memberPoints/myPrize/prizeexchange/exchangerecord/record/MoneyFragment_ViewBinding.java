/*
 * Finds five required views in the money fragment's layout and assigns them to its fields, then
 * sets them back to null on unbind. The refresh layout is looked up by an id from
 * com.jalsaren.mp.R, while the other views use the app's own R. Unbind works once; the target is
 * cleared first, so a repeated call throws.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class MoneyFragment_ViewBinding implements Unbinder {
    private MoneyFragment target;

    @UiThread
    public MoneyFragment_ViewBinding(MoneyFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or not of the requested class, so a layout
        // that drops or retypes one of these views fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);



    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes the null check above reject any second call.
        this.target = null;

        target.recyclerView=null;
        target.refresh_layout=null;
        target.iv_hint=null;
        target.tv_hint=null;
        target.tv_price=null;

    }
}
