/*
 * Binds the fragment's rule text view from its layout and clears it again on unbind; a binding can
 * be unbound only once.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class IntegrationDetailListFragment_ViewBinding implements Unbinder {
    private IntegrationDetailListFragment target;

    @UiThread
    public IntegrationDetailListFragment_ViewBinding(IntegrationDetailListFragment target, View source) {
        this.target = target;

        // Throws if the tv_rule view is absent or is not a TextView, naming the field in the
        // message.
        target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegrationDetailListFragment target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRule = null;
    }
}
