/*
 * Binds the search fragment's history frame after the parent binding has bound its own views. On
 * unbind, it clears that frame before the parent clears its views.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_ViewBinding;

public final class SearchGoodsContainerViewPagerFragment_ViewBinding extends GoodsContainerViewPagerFragment_ViewBinding {
    private SearchGoodsContainerViewPagerFragment target;

    @UiThread
    public SearchGoodsContainerViewPagerFragment_ViewBinding(SearchGoodsContainerViewPagerFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if R.id.fragment_container is missing from source or is not a FrameLayout. The
        // quoted field name appears in that error message.
        target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mHistoryFrame'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchGoodsContainerViewPagerFragment target = this.target;
        // A second unbind throws. The target is nulled before the parent's unbind runs, so a
        // failure there still leaves this binding cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mHistoryFrame = null;

        super.unbind();
    }
}
