/*
 * Connects each annotated field of DeleteAccountFragment to its view in the inflated layout, and
 * disconnects them again on unbind. The constructor looks up all sixteen views by resource id and
 * casts each one to its field type. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so the layout must contain every id listed. unbind nulls the same sixteen fields and
 * the stored target, and it can run only once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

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

public class DeleteAccountFragment_ViewBinding implements Unbinder {
    private DeleteAccountFragment target;

    @UiThread
    public DeleteAccountFragment_ViewBinding(DeleteAccountFragment target, View source) {
        this.target = target;
        // The id for iv_back comes from com.jalsaren.mp.R, while the other ids come from
        // com.evratix.thinksnsplus.R.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv5, "field 'iv5'", ImageView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv6, "field 'iv6'", ImageView.class);
        target.iv7 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv7, "field 'iv7'", ImageView.class);
        target.iv8 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv8, "field 'iv8'", ImageView.class);
        target.ll_other = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_other, "field 'll_other'", LinearLayout.class);
        target.ll_no = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.et_no = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_no, "field 'et_no'", EditText.class);
        target.et_other = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_other, "field 'et_other'", EditText.class);
        target.tv_no_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_no_num, "field 'tv_no_num'", TextView.class);
        target.tv_other_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_other_num, "field 'tv_other_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before being cleared. A second call finds null and
        // throws IllegalStateException.
        DeleteAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this point the fragment's view fields are null, so any listener that still touches
        // them would hit a null reference.
        target.iv_back = null;
        target.tv_next = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
        target.iv7 = null;
        target.iv8 = null;
        target.ll_other = null;
        target.ll_no = null;
        target.et_no = null;
        target.et_other = null;
        target.tv_no_num = null;
        target.tv_other_num = null;
    }
}
