/*
 * Binds MyFriendsListFragment to its layout: the right toolbar text becomes mTextView, and the
 * right, left and center toolbar views all forward clicks to target.onClick. The bound views are
 * kept so unbind can detach their listeners and drop the references to the fragment.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class MyFriendsListFragment_ViewBinding implements Unbinder {
    private MyFriendsListFragment target;
    private View toolbarRightView;
    private View toolbarLeftView;
    private View toolbarCenterView;

    @UiThread
    public MyFriendsListFragment_ViewBinding(final MyFriendsListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // what needed the view in that error.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'mTextView' and method 'onClick'");
        target.mTextView = Utils.castView(view, R.id.tv_toolbar_right, "field 'mTextView'", TextView.class);
        toolbarRightView = view;
        // DebouncingOnClickListener ignores clicks that arrive while a previous click is still
        // being handled before calling doClick, so one tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_left, "method 'onClick'");
        toolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_center, "method 'onClick'");
        toolbarCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * A second call throws because the first one nulled target; clearing the listeners and fields
     * lets the fragment and views be collected after teardown.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyFriendsListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextView = null;

        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
        toolbarCenterView.setOnClickListener(null);
        toolbarCenterView = null;
    }
}
