/*
 * Connects KnowmusicPracticeHorizontalFragment's five @BindView fields to views in an inflated
 * layout, and clears them again. The constructor looks up each id under source as a required view
 * of the stated type, so a missing view fails at bind time with an error that names the field.
 * unbind nulls all five fields and may run only once.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;

public class KnowmusicPracticeHorizontalFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private KnowmusicPracticeHorizontalFragment target;

    @UiThread
    public KnowmusicPracticeHorizontalFragment_ViewBinding(KnowmusicPracticeHorizontalFragment target, View source) {
        this.target = target;
        target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'",ViewPager2.class);
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
        target.webview_container = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webview_container'", LinearLayout.class);
        target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", KnowmusicPracticeLoadingView.class);
        target.score_fl = Utils.findRequiredViewAsType(source, R.id.score_fl, "field 'score_fl'",FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowmusicPracticeHorizontalFragment target = this.target;
        if (target == null){
            // A second unbind call ends up here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fragment_container = null;
        target.root_view = null;
        target.webview_container = null;
        target.loading_view = null;
        target.score_fl = null;
    }
}
