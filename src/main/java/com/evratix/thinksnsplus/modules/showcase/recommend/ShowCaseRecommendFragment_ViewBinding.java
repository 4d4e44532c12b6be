/*
 * Links the fragment's six view fields to views found by id under the root view, and nulls them
 * again on unbind. Binding has to run before initView touches these fields, because the fields
 * stay null until then. A missing id or a view of the wrong type makes the constructor throw
 * IllegalStateException, with the field name in the message.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;

public class ShowCaseRecommendFragment_ViewBinding implements Unbinder {
    private ShowCaseRecommendFragment target;

    @UiThread
    public ShowCaseRecommendFragment_ViewBinding(ShowCaseRecommendFragment target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.banner_course = Utils.findRequiredViewAsType(source, R.id.banner_course, "field 'banner_course'", LiveBanner.class);
        target.recycleview_indicator = Utils.findRequiredViewAsType(source, R.id.recycleview_indicator, "field 'recycleview_indicator'", RecyclerView.class);
        // viewline2 is declared as a plain View, so it is looked up without a type check.
        target.viewline2 = Utils.findRequiredView(source, R.id.viewline2, "field 'viewline2'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowCaseRecommendFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the fragment reference along with the view fields lets the old views be
        // collected after unbind.
        this.target = null;

        target.recycleview = null;
        target.banner_course = null;
        target.recycleview_indicator = null;
        target.viewline2 = null;
        target.scrollView = null;
        target.refresh_layout = null;
    }
}
