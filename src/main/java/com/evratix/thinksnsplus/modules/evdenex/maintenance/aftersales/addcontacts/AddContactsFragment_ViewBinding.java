/*
 * Binds the fragment's nine view fields from the inflated layout and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which fails when a view is missing or
 * has another type, naming the field in the message. unbind may run only once for each binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class AddContactsFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the binding as cleared.
     */
    private AddContactsFragment target;

    @UiThread
    public AddContactsFragment_ViewBinding(AddContactsFragment target, View source) {
        this.target = target;

        // iv_back takes its id from com.jalsaren.mp.R, as in the fragment's @BindView; the other
        // views use com.evratix.thinksnsplus.R.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.ll_choose_qy = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_choose_qy, "field 'll_choose_qy'", LinearLayout.class);
        target.et_shop_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_shop_name, "field 'et_shop_name'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_adress = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_adress, "field 'tv_adress'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_location, "field 'tv_location'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target and nulling it before anything else makes a second unbind throw
        // IllegalStateException instead of clearing twice.
        AddContactsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases each view reference so the fragment no longer holds views from a torn-down
        // layout.
        target.iv_back = null;
        target.tv_sure = null;
        target.ll_choose_qy = null;
        target.et_shop_name = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_address = null;
        target.tv_adress = null;
        target.tv_location = null;
    }
}
