/*
 * Looks up five required views in a fragment's layout and stores them in its fields, then clears
 * those same fields on unbind. The constructor runs on the UI thread with the layout's root view.
 * Unbind may be called only once: the target reference is nulled first, so a second call throws.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

public class ExchangeRecordFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which treats a non-null value as the sign that the bindings are
     * still live.
     */
    private ExchangeRecordFragment target;

    @UiThread
    public ExchangeRecordFragment_ViewBinding(ExchangeRecordFragment target, View source) {
        this.target = target;

        // The tab selector field is filled from the view whose id is mine_toolbar.
        // findRequiredViewAsType throws if that view is absent or is not of the stated class.
        target.tabSelectView = Utils.findRequiredViewAsType(source, R.id.mine_toolbar, "field 'tabSelectView'", TabSelectView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target. tv_gz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tv_gz'", TextView.class);
        target. ll_guize = Utils.findRequiredViewAsType(source, R.id.ll_guize, "field 'll_guize'", LinearLayout.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference before clearing the fields makes any later unbind call fail the
        // check above.
        this.target = null;

        target.tabSelectView = null;
        target.viewpager = null;
        target.ll_back = null;
        target.tv_gz = null;
        target.ll_guize = null;

    }
}
