/*
 * Binds the views of an AtUserListFragment's layout to its fields and later releases them. The
 * constructor looks up each view by id in the given root view and casts it to the field's type.
 * unbind nulls the same fields so the fragment stops holding views after teardown. Construction
 * must come before unbind, and unbind may be called only once.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AtUserListFragment_ViewBinding implements Unbinder {
    private AtUserListFragment target;

    /**
     * Must run on the UI thread after the layout has been inflated. Each lookup fails if its id is
     * missing from the view or the view has another type, and the error message names the field
     * concerned.
     */
    @UiThread
    public AtUserListFragment_ViewBinding(AtUserListFragment atUserListFragment, View view) {
        this.target = atUserListFragment;
        atUserListFragment.mFragmentSearchBack = Utils.findRequiredViewAsType(view, R.id.fragment_search_back, "field 'mFragmentSearchBack'", ImageView.class);
        atUserListFragment.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(view, com.jalsaren.mp.R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        atUserListFragment.mFragmentSearchContainer = Utils.findRequiredViewAsType(view, R.id.fragment_search_container, "field 'mFragmentSearchContainer'", RelativeLayout.class);
        atUserListFragment.mStubToptip = Utils.findRequiredViewAsType(view, R.id.stub_toptip, "field 'mStubToptip'", ViewStub.class);
        atUserListFragment.mSwipeTarget = Utils.findRequiredViewAsType(view, com.jalsaren.mp.R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
        atUserListFragment.mRefreshlayout = Utils.findRequiredViewAsType(view, R.id.refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
        atUserListFragment.mStubEmptyView = Utils.findRequiredViewAsType(view, R.id.stub_empty_view, "field 'mStubEmptyView'", ViewStub.class);
        atUserListFragment.mLlContainer = Utils.findRequiredViewAsType(view, com.jalsaren.mp.R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AtUserListFragment atUserListFragment = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared at
        // most once.
        if (atUserListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before the individual fields are
        // released.
        this.target = null;
        atUserListFragment.mFragmentSearchBack = null;
        atUserListFragment.mFragmentInfoSearchEdittext = null;
        atUserListFragment.mFragmentSearchContainer = null;
        atUserListFragment.mStubToptip = null;
        atUserListFragment.mSwipeTarget = null;
        atUserListFragment.mRefreshlayout = null;
        atUserListFragment.mStubEmptyView = null;
        atUserListFragment.mLlContainer = null;
    }
}
