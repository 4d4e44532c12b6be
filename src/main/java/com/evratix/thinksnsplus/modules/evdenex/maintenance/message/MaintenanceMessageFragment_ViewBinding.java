/*
 * Connects the fragment's view fields to views found in an inflated layout, and releases them
 * again. The constructor looks up each id in source and stores the typed view on the fragment.
 * unbind clears every field the constructor set, and may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.xpopup.photoview.PhotoView;
import com.jalsaren.mp.R;

public class MaintenanceMessageFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the same fields can be cleared; a null value afterwards marks the
     * binding as cleared.
     */
    private MaintenanceMessageFragment target;

    /**
     * Every lookup is required. A missing id, or a view of another type, makes the constructor
     * throw an exception naming the field from its description string, and any fields assigned
     * before that point stay set.
     */
    @UiThread
    public MaintenanceMessageFragment_ViewBinding(MaintenanceMessageFragment target, View source) {
        this.target = target;

        // iv_back and iv_delete take their ids from the imported R, while the others use
        // com.evratix.thinksnsplus.R. Changing that import changes where these two ids come from.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.ll_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_send, "field 'tv_send'", TextView.class);
        target.tv_shop = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_shop, "field 'tv_shop'", TextView.class);
        target.ll_shop = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
        target.ll_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_code, "field 'll_code'", LinearLayout.class);
        target.iv_sl = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_sl, "field 'iv_sl'", ImageView.class);
        target.ll_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_add, "field 'll_add'", LinearLayout.class);
        target.ll_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_big, "field 'll_big'", LinearLayout.class);
        // iv_big is typed as the popup library's PhotoView, so the layout view under that id must
        // be one.
        target.iv_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_big, "field 'iv_big'", PhotoView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.iv_add_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add_code, "field 'iv_add_code'", ImageView.class);
        target.ll_add_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_add_code, "field 'll_add_code'", LinearLayout.class);
        target.iv_delete_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_delete_code, "field 'iv_delete_code'", ImageView.class);
    }


    /**
     * Subclasses that override this must call it, as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        MaintenanceMessageFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer points at the
        // fragment. The fields are then cleared so the fragment no longer holds views that outlive
        // the layout.
        this.target = null;
        target.iv_back = null;
        target.iv_add = null;
        target.ll_time = null;
        target.tv_time = null;
        target.tv_send = null;
        target.tv_shop = null;
        target.ll_shop = null;
        target.ll_code = null;
        target.iv_sl = null;
        target.ll_add = null;
        target.ll_big = null;
        target.iv_big = null;
        target.iv_delete = null;
        target.iv_add_code = null;
        target.ll_add_code = null;
        target.iv_delete_code = null;
    }
}
