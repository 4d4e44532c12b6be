/*
 * Connects the fragment's view fields to views found by id in an inflated layout, then clears them
 * again. The constructor fills each field with Utils.findRequiredViewAsType, which looks the id up
 * under source and casts the view to the stated class. unbind nulls the same fields and drops the
 * target, so it can succeed only once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class BatchRepairReportFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private BatchRepairReportFragment target;

    /**
     * Runs on the UI thread after the layout is inflated. A missing id, or a view of another
     * class, makes findRequiredViewAsType throw with the quoted field name in its message, so
     * layout ids, field names and the classes listed here must change together.
     */
    @UiThread
    public BatchRepairReportFragment_ViewBinding(BatchRepairReportFragment target,View source) {
        this.target = target;
        // Ids come from two R classes, com.jalsaren.mp.R (imported) and
        // com.evratix.thinksnsplus.R. Each id must still exist in the one inflated layout passed
        // as source.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.tv_choose_contacts = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_choose_contacts, "field 'tv_choose_contacts'", TextView.class);
        target.tv_add_product = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_add_product, "field 'tv_add_product'", TextView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.et_contetn = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_contetn, "field 'et_contetn'", EditText.class);
        target.ll_type_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_type_left, "field 'll_type_left'", LinearLayout.class);
        target.ll_type_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_type_right, "field 'll_type_right'", LinearLayout.class);
        target.ll_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_change = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_change, "field 'tv_change'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.iv_type_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_type_left, "field 'iv_type_left'", ImageView.class);
        target.iv_type_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_type_right, "field 'iv_type_right'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        BatchRepairReportFragment target = this.target;
        // A second call finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so even this first pass leaves the binding marked
        // as used.
        this.target = null;
        target.iv_back = null;
        target.tv_sure = null;
        target.tv_choose_contacts = null;
        target.tv_add_product = null;
        target.recycleview = null;
        target.et_contetn = null;
        target.ll_type_left = null;
        target.ll_type_right = null;
        target.ll_choose = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_change = null;
        target.tv_address = null;
        target.tv_shop_name = null;
        target.iv_type_left = null;
        target.iv_type_right = null;
    }
}
