/*
 * Binds RecordListFragment's annotated view fields to views found in the inflated layout, and
 * clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.UserAvatarView;

public class RecordListFragment_ViewBinding implements Unbinder {
    private RecordListFragment target;

    @UiThread
    public RecordListFragment_ViewBinding(RecordListFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in the message, if the view is missing or has the
        // wrong type. IDs come from two resource classes, matching those on the fragment's
        // annotations.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.content_rv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.content_rv, "field 'content_rv'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.avater_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.avater_uav, "field 'avater_iv'", UserAvatarView.class);
        target.username_tv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.username_tv, "field 'username_tv'", TextView.class);
        target.valid_period_tv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.valid_period_tv, "field 'valid_period_tv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecordListFragment target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the fragment reference and every view field means the bindings no longer
        // reference any view after unbind.
        this.target = null;

        target.iv_back = null;
        target.content_rv = null;
        target.refresh_layout = null;
        target.avater_iv = null;
        target.username_tv = null;
        target.valid_period_tv = null;
    }
}
