/*
 * Binds the six views of SureAddressFragment from a root view and clears them again on unbind. The
 * constructor looks up each id in the source view and checks its type, failing if a view is
 * missing or of the wrong class.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class SureAddressFragment_ViewBinding implements Unbinder {
    private SureAddressFragment target;

    @UiThread
    public SureAddressFragment_ViewBinding(SureAddressFragment target, View source) {
        this.target = target;

        // The ids come from two different R classes, three from each, so the inflated layout must
        // contain ids from both.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.tv_change_address = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_change_address, "field 'tv_change_address'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SureAddressFragment target = this.target;
        // A second unbind throws IllegalStateException, because the first call sets target to null
        // before releasing the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_sure = null;
        target.tv_change_address = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;
    }
}
