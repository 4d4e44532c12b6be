/*
 * Binds a search fragment to its layout. It looks up the search edit text and two clickable views
 * in the given root view, and sends both clicks to the fragment's onClick. unbind reverses this by
 * clearing the field and the click listeners, and it may run only once.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

public class SearchFriendsFragment_ViewBinding implements Unbinder {
    private SearchFriendsFragment target;

    /**
     * The two clicked views are kept so that unbind can detach their listeners later.
     */
    private View view7f0a0375;
    private View view7f0a0376;

    @UiThread
    public SearchFriendsFragment_ViewBinding(final SearchFriendsFragment target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView and Utils.findRequiredViewAsType throw when the id is not in the
        // layout, and the message includes the given field or method description.
        target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_back, "method 'onClick'");
        view7f0a0375 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_cancle, "method 'onClick'");
        view7f0a0376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFriendsFragment target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentInfoSearchEdittext = null;

        // Removing the listeners means the views no longer reference the fragment through these
        // anonymous listeners.
        view7f0a0375.setOnClickListener(null);
        view7f0a0375 = null;
        view7f0a0376.setOnClickListener(null);
        view7f0a0376 = null;
    }
}
