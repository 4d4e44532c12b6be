/*
 * Finds each view field of a DrarolioComentFragment by id in an inflated layout when the binding
 * is constructed, and sets all of them back to null in unbind. Pass the constructor the fragment
 * and the root view of its layout. Each binding can be unbound only once, because unbind clears
 * its own target reference and a second call then throws.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class DrarolioComentFragment_ViewBinding implements Unbinder {
    /**
     * This holds the fragment only until unbind runs, and a null value here marks the binding as
     * cleared.
     */
    private DrarolioComentFragment target;

    @UiThread
    public DrarolioComentFragment_ViewBinding(DrarolioComentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. Ids come from two R classes: recyclerView and tv_hint from the app's R, the rest
        // from com.jalsaren.mp.R. All must exist in the same inflated layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.drarolio_all_comment_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.drarolio_all_comment_tv, "field 'drarolio_all_comment_tv'", TextView.class);
        target.iv_head_icon = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_head_icon, "field 'iv_head_icon'", UserAvatarView.class);
        target.comment_ll = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.comment_ll, "field 'comment_ll'", LinearLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.count_page_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.count_page_tv, "field 'count_page_tv'", TextView.class);
        target.up_page_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.up_page_tv, "field 'up_page_tv'", TextView.class);
        target.down_page_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.down_page_tv, "field 'down_page_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the views can still be
        // cleared after the binding is marked as done.
        DrarolioComentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every bound field of the fragment is null until a new binding
        // runs, so fragment code must not touch these views once unbind has run.
        target.recyclerView = null;
        target.refresh_layout = null;
        target.drarolio_all_comment_tv = null;
        target.iv_head_icon = null;
        target.comment_ll = null;
        target.et_content = null;
        target.tv_hint = null;
        target.count_page_tv = null;
        target.up_page_tv = null;
        target.down_page_tv = null;
    }
}
