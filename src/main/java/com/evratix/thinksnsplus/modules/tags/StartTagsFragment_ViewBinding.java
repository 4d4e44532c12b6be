/*
 * Binds the fragment's four annotated view fields to views found by id in the given root view, and
 * clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.tags;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class StartTagsFragment_ViewBinding implements Unbinder {
    private StartTagsFragment target;

    @UiThread
    public StartTagsFragment_ViewBinding(StartTagsFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has a
        // different type.
        target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartTagsFragment target = this.target;
        // A second unbind throws, because the first unbind clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, the fragment's null check on tv_sure in onSuccessTag2
        // stops late responses from touching the views.
        target.tv_skip = null;
        target.tv_num = null;
        target.tv_sure = null;
        target.recyclerView = null;
    }
}
