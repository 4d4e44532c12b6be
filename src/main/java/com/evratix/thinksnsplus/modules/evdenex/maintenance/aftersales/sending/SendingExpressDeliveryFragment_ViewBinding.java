/*
 * Connects the shipping fragment's view fields to the views inside an inflated layout and later
 * detaches them. The constructor looks each id up in the source view and writes the result
 * straight into the fragment's fields, so the fragment can use them only after this constructor
 * returns. unbind may run once: it forgets the fragment, then clears every field it set, and a
 * second call throws. A field added to the fragment with a binding here also needs a matching line
 * in unbind, or that view stays referenced.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class SendingExpressDeliveryFragment_ViewBinding implements Unbinder {
    private SendingExpressDeliveryFragment target;

    /**
     * Must run on the main thread; source is the view searched for every listed id.
     */
    @UiThread
    public SendingExpressDeliveryFragment_ViewBinding(SendingExpressDeliveryFragment target, View source) {
        // Kept so unbind can find the fragment and can tell whether it already ran.
        this.target = target;

        // Ids come from two R classes, com.jalsaren.mp.R and com.evratix.thinksnsplus.R. Each id
        // must resolve to a view of the stated type in source, or findRequiredViewAsType throws.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_choosedoor = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_choosedoor, "field 'tv_choosedoor'", TextView.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_copy, "field 'tv_copy'", TextView.class);
        target.tv_store_address = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_store_address, "field 'tv_store_address'", TextView.class);
        target.tv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_send, "field 'tv_send'", TextView.class);
        // These three ids come from the first R class, while their counterparts ending in 2 come
        // from the second, so the two sets are separate views.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_phone2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_phone2, "field 'tv_phone2'", TextView.class);
        target.tv_address2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_address2, "field 'tv_address2'", TextView.class);
        target.tv_change = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_change, "field 'tv_change'", TextView.class);
        // Bound as a RecyclerView; no adapter or layout manager is set here.
        target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.tv_add_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_add_code, "field 'tv_add_code'", TextView.class);
        // The next six fields are typed LinearLayout, so each id must point at a LinearLayout or
        // findRequiredViewAsType throws.
        target.ll_one = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_one, "field 'll_one'", LinearLayout.class);
        target.ll_write_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_write_code, "field 'll_write_code'", LinearLayout.class);
        target.ll_door = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_door, "field 'll_door'", LinearLayout.class);
        target.ll_supplier_address = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_supplier_address, "field 'll_supplier_address'", LinearLayout.class);
        target.ll_kd_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_kd_user, "field 'll_kd_user'", LinearLayout.class);
        target.ll_give = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_give, "field 'll_give'", LinearLayout.class);
        target.tv_door_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_door_time, "field 'tv_door_time'", TextView.class);
        target.tv_wait = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_wait, "field 'tv_wait'", TextView.class);
        target.tv_give_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_give_code, "field 'tv_give_code'", TextView.class);
        target.tv_kdname = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_kdname, "field 'tv_kdname'", TextView.class);
        target.tv_kd_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_kd_type, "field 'tv_kd_type'", TextView.class);
        target.tv_kd_phone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_kd_phone, "field 'tv_kd_phone'", TextView.class);
        target.tv_door = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_door, "field 'tv_door'", TextView.class);
        target.tv_change_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_change_time, "field 'tv_change_time'", TextView.class);
        target.tv_hint_str = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hint_str, "field 'tv_hint_str'", TextView.class);
        // Like iv_back and the tv_name group, ll_bottom is resolved through the first R class.
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared before the views are released.
        SendingExpressDeliveryFragment target = this.target;
        // A second call finds target null and throws, so clearing happens at most once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first marks the binding as spent even if a later line fails.
        this.target = null;

        // Every field set in the constructor is reset to null here, so the fragment holds no view
        // references after unbinding and must not use these fields afterwards.
        target.iv_back = null;
        target.tv_cancel = null;
        target.tv_choosedoor = null;
        target.tv_copy = null;
        target.tv_store_address = null;
        target.tv_send = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.tv_name2 = null;
        target.tv_phone2 = null;
        target.tv_address2 = null;
        target.tv_change = null;
        target.recycleview = null;
        target.tv_add_code = null;
        target.ll_one = null;
        target.ll_write_code = null;
        target.ll_door = null;
        target.ll_supplier_address = null;
        target.ll_kd_user = null;
        target.ll_give = null;
        target.tv_door_time = null;
        target.tv_wait = null;
        target.tv_give_code = null;
        target.tv_kdname = null;
        target.tv_kd_type = null;
        target.tv_kd_phone = null;
        target.tv_door = null;
        target.tv_change_time = null;
        target.tv_hint_str = null;
        target.ll_bottom = null;
    }
}
