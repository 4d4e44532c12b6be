/*
 * Binds the location search fragment's views. The constructor looks up the back button, search
 * field, cancel label and container inside the given root view, casts each one to its expected
 * type and stores it on the fragment. Clicks on back and cancel go to the fragment's single
 * onClick. unbind reverses this by clearing those fields and listeners, and it may run only once.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class LocationSearchFragment_ViewBinding implements Unbinder {
    private LocationSearchFragment target;

    /**
     * Kept so that unbind can remove the click listeners after the fragment's own fields have been
     * set to null.
     */
    private View backView;
    private View cancelView;

    @UiThread
    public LocationSearchFragment_ViewBinding(final LocationSearchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The message names the field and
        // the method, so the error points to the binding that failed.
        view = Utils.findRequiredView(source, R.id.fragment_search_back, "field 'mFragmentInfoSearchBack' and method 'onClick'");
        target.mFragmentInfoSearchBack = Utils.castView(view, R.id.fragment_search_back, "field 'mFragmentInfoSearchBack'", ImageView.class);
        backView = view;
        // A DebouncingOnClickListener drops repeated taps that come in a quick burst before it
        // calls onClick. The back and cancel views share the same target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.fragment_search_cancle, "field 'mFragmentInfoSearchCancle' and method 'onClick'");
        target.mFragmentInfoSearchCancle = Utils.castView(view, R.id.fragment_search_cancle, "field 'mFragmentInfoSearchCancle'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationSearchFragment target = this.target;
        // Because target is cleared just below, a second unbind ends here with this exception
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentInfoSearchBack = null;
        target.mFragmentInfoSearchEdittext = null;
        target.mFragmentInfoSearchCancle = null;
        target.mFragmentInfoSearchContainer = null;

        // The listeners reach the fragment through target, so removing them drops the views' last
        // link to the fragment.
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

    }
}
