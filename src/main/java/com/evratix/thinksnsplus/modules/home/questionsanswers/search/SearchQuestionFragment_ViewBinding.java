/*
 * Copies a dozen views out of the fragment's inflated layout into fields on the
 * SearchQuestionFragment, and clears them again on unbind. The constructor looks up each id with
 * Butter Knife's Utils.findRequiredViewAsType. That call throws if a view is missing or has the
 * wrong type, so the layout must contain every id listed here. unbind drops the references so the
 * fragment stops holding views, and it may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class SearchQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; it is null once unbind has run, which is how a
     * second unbind is detected.
     */
    private SearchQuestionFragment target;

    @UiThread
    public SearchQuestionFragment_ViewBinding(SearchQuestionFragment target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
        // Ids here come from two different generated resource classes; each one must still resolve
        // to a view inside the same source tree.
        target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_bt_search = Utils.findRequiredViewAsType(source, R.id.tv_bt_search, "field 'tv_bt_search'", TextView.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        // SheetPlayerContainer is a custom view type, so the layout element with this id must be
        // that class or a subclass, or the type check throws.
        target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
        target.ll_no_search_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no_search_content, "field 'll_no_search_content'", LinearLayout.class);
        target.ll_no_network = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        target.tv_updata = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_updata, "field 'tv_updata'", TextView.class);
        target.ll_searchanima = Utils.findRequiredViewAsType(source, R.id.ll_searchanima, "field 'll_searchanima'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchQuestionFragment target = this.target;
        // A second call throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.iv_back = null;
        target.ll_hint = null;
        target.recyclerView = null;
        target.refresh_layout = null;
        target.et_search = null;
        target.tv_bt_search = null;
        target.iv_clear = null;
        target.filter_player_layout = null;
        target.ll_no_search_content = null;
        target.ll_no_network = null;
        target.tv_updata = null;
        target.ll_searchanima = null;
    }
}
