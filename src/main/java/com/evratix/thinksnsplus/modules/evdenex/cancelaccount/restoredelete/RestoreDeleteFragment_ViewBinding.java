/*
 * Binds and releases the fragment's four views through ButterKnife. The constructor finds each id
 * under the root view and stores it in the fragment's public field, failing if a view is missing
 * or of the wrong type. unbind sets those fields back to null, which is the state the fragment's
 * countdown checks tv_time for.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class RestoreDeleteFragment_ViewBinding implements Unbinder {
    private RestoreDeleteFragment target;

    @UiThread
    public RestoreDeleteFragment_ViewBinding(RestoreDeleteFragment target, View source) {
        this.target = target;

        // iv_back is resolved against com.jalsaren.mp.R, unlike the three ids below, so that id
        // must exist in that package's resources.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
        target.tv_restore = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_restore, "field 'tv_restore'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestoreDeleteFragment target = this.target;
        // Clearing target before nulling the fields means a second unbind throws here instead of
        // running twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_next = null;
        target.tv_restore = null;
        target.tv_time = null;
    }
}
