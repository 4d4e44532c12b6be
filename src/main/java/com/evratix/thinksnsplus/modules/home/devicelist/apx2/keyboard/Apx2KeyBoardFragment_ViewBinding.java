/*
 * Binds the fragment's view fields to views found by id in the given source view, and clears them
 * again on unbind. The constructor runs on the UI thread once the layout exists. Unbind works only
 * once, because it drops its target reference and a second call throws.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Apx2KeyBoardFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks the bindings as already cleared.
     */
    private Apx2KeyBoardFragment target;

    @UiThread
    public Apx2KeyBoardFragment_ViewBinding(Apx2KeyBoardFragment target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent from source or the view is not of the given
        // class, ButterKnife throws an exception whose message names the quoted field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.ll_yidiao = Utils.findRequiredViewAsType(source, R.id.ll_yidiao, "field 'll_yidiao'",
                LinearLayout.class);
        target.tv_yidiao_name = Utils.findRequiredViewAsType(source, R.id.tv_yidiao_name, "field 'tv_yidiao_name'",
                TextView.class);
        target.ll_yinse = Utils.findRequiredViewAsType(source, R.id.ll_yinse, "field 'll_yinse'",
                LinearLayout.class);
        target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'",
                ImageView.class);
        target.tv_yinse_name = Utils.findRequiredViewAsType(source, R.id.tv_yinse_name, "field 'tv_yinse_name'",
                TextView.class);
        target.iv_yanyin = Utils.findRequiredViewAsType(source, R.id.iv_yanyin, "field 'iv_yanyin'",
                ImageView.class);
        target.ll_tongyong = Utils.findRequiredViewAsType(source, R.id.ll_tongyong, "field 'll_tongyong'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Apx2KeyBoardFragment target = this.target;
        // The target is copied into a local before the field is nulled, so the view fields below
        // can still be cleared while a repeat call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the fragment holding no references to the views after
        // unbind.
        target.recyclerView = null;
        target.ll_yidiao = null;
        target.tv_yidiao_name = null;
        target.ll_yinse = null;
        target.iv_show = null;
        target.tv_yinse_name = null;
        target.iv_yanyin = null;
        target.ll_tongyong = null;
    }
}
