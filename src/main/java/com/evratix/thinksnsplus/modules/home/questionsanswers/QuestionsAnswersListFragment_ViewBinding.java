/*
 * Binds QuestionsAnswersListFragment's view fields to views found in the given source view, and
 * clears them again on unbind. The constructor stores target first and then looks up the fields
 * one by one. If one lookup throws, the fields after it stay unassigned while the earlier ones
 * remain set. unbind works once: it nulls target and every bound field, and any later call throws.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class QuestionsAnswersListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind uses it to detect bindings that
     * are already cleared.
     */
    private QuestionsAnswersListFragment target;

    /**
     * Each lookup throws IllegalStateException naming the field if the id is missing or the view
     * has a different type, so a layout change breaks the constructor. Several ids come from
     * com.jalsaren.mp.R. They must still resolve to views inside this same source.
     */
    @UiThread
    public QuestionsAnswersListFragment_ViewBinding(QuestionsAnswersListFragment target, View source) {
        this.target = target;

        // recyclerView, recycle_qw and recycle_index are three separate RecyclerViews. Each needs
        // its own id in the layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recycle_qw = Utils.findRequiredViewAsType(source, R.id.recycle_qw, "field 'recycle_qw'", RecyclerView.class);
        target.recycle_index = Utils.findRequiredViewAsType(source, R.id.recycle_index, "field 'recycle_index'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        // findRequiredViewAsType checks the view against SheetPlayerContainer. The layout must
        // place that class or a subclass at this id, not a plain container.
        target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.iv_newdynamic_message = Utils.findRequiredViewAsType(source, R.id.iv_newdynamic_message, "field 'iv_newdynamic_message'", ImageView.class);
        target.iv_newdynamic_message2 = Utils.findRequiredViewAsType(source, R.id.iv_newdynamic_message2, "field 'iv_newdynamic_message2'", ImageView.class);
        target.ll_big = Utils.findRequiredViewAsType(source, R.id.ll_big, "field 'll_big'", LinearLayout.class);
        // iv_big must be a PhotoView. An ordinary ImageView at this id fails the type check.
        target.iv_big = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'iv_big'", PhotoView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.ll_title2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'll_title2'", LinearLayout.class);
        target.tv_bt_search = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_bt_search, "field 'tv_bt_search'", TextView.class);
        target.tv_no_more = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
        // ll_no_network_mine must be a NoNetworkLinearLayout, not just any LinearLayout.
        target.ll_no_network_mine = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_no_network_mine, "field 'll_no_network_mine'", NoNetworkLinearLayout.class);
        // The second search row (et_search2, iv_clear2 and tv_bt_search2) is bound on its own. Its
        // three ids must exist in the layout alongside the first row's.
        target.et_search2 = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'et_search2'", EditText.class);
        target.iv_clear2 = Utils.findRequiredViewAsType(source, R.id.iv_clear2, "field 'iv_clear2'", ImageView.class);
        target.tv_bt_search2 = Utils.findRequiredViewAsType(source, R.id.tv_bt_search2, "field 'tv_bt_search2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the assignments below still
        // reach the fragment.
        QuestionsAnswersListFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here every bound field on the fragment is null. Code that touches these views after
        // unbind gets a NullPointerException.
        target.recyclerView = null;
        target.recycle_qw = null;
        target.recycle_index = null;
        target.refresh_layout = null;
        target.filter_player_layout = null;
        target.et_search = null;
        target.iv_clear = null;
        target.ll_top = null;
        target.iv_newdynamic_message = null;
        target.iv_newdynamic_message2 = null;
        target.ll_big = null;
        target.iv_big = null;
        target.scrollview = null;
        target.ll_title = null;
        target.ll_title2 = null;
        target.tv_bt_search = null;
        target.tv_no_more = null;
        target.ll = null;
        target.iv_back = null;
        target.ll_no_network_mine = null;
        target.et_search2 = null;
        target.iv_clear2 = null;
        target.tv_bt_search2 = null;
    }
}
