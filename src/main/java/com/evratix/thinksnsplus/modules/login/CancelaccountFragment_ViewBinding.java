/*
 * Binds the views of CancelaccountFragment by id and clears them again on unbind. The constructor
 * looks up each required view in the source and casts it to its declared type, storing it straight
 * into the fragment's public fields. unbind nulls those fields and drops the target, and it throws
 * if it is called a second time.
 */
package com.evratix.thinksnsplus.modules.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class CancelaccountFragment_ViewBinding implements Unbinder {
    private CancelaccountFragment target;

    @UiThread
    public CancelaccountFragment_ViewBinding(CancelaccountFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing, naming the
        // field in its message, so a layout change that drops a view fails here.
        target.btBtsure = Utils.findRequiredViewAsType(source, R.id.bt_sure_1, "field 'btBtsure'", TextView.class);
        target.btgiveup = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.bt_sure, "field 'btgiveup'", TextView.class);
        target.mTvaccountxuzhi = Utils.findRequiredViewAsType(source, R.id.tv_account_xuzhi, "field 'mTvaccountxuzhi'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CancelaccountFragment target = this.target;
        // The target reference doubles as a once-only guard: the first unbind clears it, so a
        // second call hits this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view so the fragment holds no reference to a destroyed view tree.
        target.btBtsure = null;
        target.btgiveup = null;
        target.mTvaccountxuzhi = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
    }
}
