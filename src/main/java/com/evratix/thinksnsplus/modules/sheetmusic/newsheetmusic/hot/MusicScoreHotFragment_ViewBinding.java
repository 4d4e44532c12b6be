/*
 * ButterKnife binding that looks up the fragment's views in its layout and assigns them to the
 * fragment's fields. It then clears those fields again on unbind. Most fields fall into parallel
 * families for six hot-single sections: a list, its container, a hint row and a no-more text. The
 * others are star filter texts, filter rows, images, the scroll view and the refresh layout. The
 * constructor and unbind must cover the same set of fields. A field bound in one but not cleared
 * in the other would keep a view reference after unbinding.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.MyNestedScrollView;

public class MusicScoreHotFragment_ViewBinding implements Unbinder {
    private MusicScoreHotFragment target;

    /**
     * Every lookup uses findRequiredViewAsType, which throws if the id is missing from source or
     * the view is not of the requested class. The quoted string names the field in that error. The
     * layout passed as source must therefore contain all of these ids.
     */
    @UiThread
    public MusicScoreHotFragment_ViewBinding(MusicScoreHotFragment target, View source) {
        this.target = target;

        // The unsuffixed field and the suffixes 1 to 5 form six positions, and the same six-way
        // pattern repeats for ll_list, ll_hint and tv_no_more. Adding a seventh section needs one
        // new field in each family, both here and in unbind.
        target.recyclerview_hot_single = Utils.findRequiredViewAsType(source, R.id.recyclerview_hot_single, "field 'recyclerview_hot_single'", RecyclerView.class);
        target.recyclerview_hot_single1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_hot_single1, "field 'recyclerview_hot_single1'", RecyclerView.class);
        target.recyclerview_hot_single2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_hot_single2, "field 'recyclerview_hot_single2'", RecyclerView.class);
        target.recyclerview_hot_single3 = Utils.findRequiredViewAsType(source, R.id.recyclerview_hot_single3, "field 'recyclerview_hot_single3'", RecyclerView.class);
        target.recyclerview_hot_single4 = Utils.findRequiredViewAsType(source, R.id.recyclerview_hot_single4, "field 'recyclerview_hot_single4'", RecyclerView.class);
        target.recyclerview_hot_single5 = Utils.findRequiredViewAsType(source, R.id.recyclerview_hot_single5, "field 'recyclerview_hot_single5'", RecyclerView.class);

        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
        target.ll_list1 = Utils.findRequiredViewAsType(source, R.id.ll_list1, "field 'll_list1'", LinearLayout.class);
        target.ll_list2 = Utils.findRequiredViewAsType(source, R.id.ll_list2, "field 'll_list2'", LinearLayout.class);
        target.ll_list3 = Utils.findRequiredViewAsType(source, R.id.ll_list3, "field 'll_list3'", LinearLayout.class);
        target.ll_list4 = Utils.findRequiredViewAsType(source, R.id.ll_list4, "field 'll_list4'", LinearLayout.class);
        target.ll_list5 = Utils.findRequiredViewAsType(source, R.id.ll_list5, "field 'll_list5'", LinearLayout.class);

        // ll_hint, tv_no_more and refresh_layout take their ids from com.jalsaren.mp.R instead of
        // this package's R, so those ids must stay defined in that resource set.
        target.ll_hint = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
        target.ll_hint1 = Utils.findRequiredViewAsType(source, R.id.ll_hint1, "field 'll_hint1'", LinearLayout.class);
        target.ll_hint2 = Utils.findRequiredViewAsType(source, R.id.ll_hint2, "field 'll_hint2'", LinearLayout.class);
        target.ll_hint3 = Utils.findRequiredViewAsType(source, R.id.ll_hint3, "field 'll_hint3'", LinearLayout.class);
        target.ll_hint4 = Utils.findRequiredViewAsType(source, R.id.ll_hint4, "field 'll_hint4'", LinearLayout.class);
        target.ll_hint5 = Utils.findRequiredViewAsType(source, R.id.ll_hint5, "field 'll_hint5'", LinearLayout.class);

        target.tv_no_more = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
        target.tv_no_more1 = Utils.findRequiredViewAsType(source, R.id.tv_no_more1, "field 'tv_no_more1'", TextView.class);
        target.tv_no_more2 = Utils.findRequiredViewAsType(source, R.id.tv_no_more2, "field 'tv_no_more2'", TextView.class);
        target.tv_no_more3 = Utils.findRequiredViewAsType(source, R.id.tv_no_more3, "field 'tv_no_more3'", TextView.class);
        target.tv_no_more4 = Utils.findRequiredViewAsType(source, R.id.tv_no_more4, "field 'tv_no_more4'", TextView.class);
        target.tv_no_more5 = Utils.findRequiredViewAsType(source, R.id.tv_no_more5, "field 'tv_no_more5'", TextView.class);

        // Six star text views run from all through five. The matching ll_all_star row is bound
        // separately at the end of the constructor.
        target.tv_all_star = Utils.findRequiredViewAsType(source, R.id.tv_all_star, "field 'tv_all_star'", TextView.class);
        target.tv_one_star = Utils.findRequiredViewAsType(source, R.id.tv_one_star, "field 'tv_one_star'", TextView.class);
        target.tv_two_star = Utils.findRequiredViewAsType(source, R.id.tv_two_star, "field 'tv_two_star'", TextView.class);
        target.tv_three_star = Utils.findRequiredViewAsType(source, R.id.tv_three_star, "field 'tv_three_star'", TextView.class);
        target.tv_four_star = Utils.findRequiredViewAsType(source, R.id.tv_four_star, "field 'tv_four_star'", TextView.class);
        target.tv_five_star = Utils.findRequiredViewAsType(source, R.id.tv_five_star, "field 'tv_five_star'", TextView.class);

        target.ll_comprehensive = Utils.findRequiredViewAsType(source, R.id.ll_comprehensive, "field 'll_comprehensive'", LinearLayout.class);
        target.ll_lxq = Utils.findRequiredViewAsType(source, R.id.ll_lxq, "field 'll_lxq'", LinearLayout.class);
        target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
        target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
        target.ll_kl = Utils.findRequiredViewAsType(source, R.id.ll_kl, "field 'll_kl'", LinearLayout.class);

        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.iv_qpq = Utils.findRequiredViewAsType(source, R.id.iv_qpq, "field 'iv_qpq'", ImageView.class);


        // The scroll view is requested as the project's MyNestedScrollView. The element in the
        // layout must be that class or a subclass for the type check to pass.
        target.nestedscroll = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'nestedscroll'", MyNestedScrollView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.ll_all_star = Utils.findRequiredViewAsType(source, R.id.ll_all_star, "field 'll_all_star'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MusicScoreHotFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is set to null here, so the fragment holds no
        // view references once unbound.
        target.recyclerview_hot_single = null;
        target.recyclerview_hot_single1 = null;
        target.recyclerview_hot_single2 = null;
        target.recyclerview_hot_single3 = null;
        target.recyclerview_hot_single4 = null;
        target.recyclerview_hot_single5 = null;

        target.ll_list = null;
        target.ll_list1 = null;
        target.ll_list2 = null;
        target.ll_list3 = null;
        target.ll_list4 = null;
        target.ll_list5 = null;

        target.ll_hint = null;
        target.ll_hint1 = null;
        target.ll_hint2 = null;
        target.ll_hint3 = null;
        target.ll_hint4 = null;
        target.ll_hint5 = null;

        target.tv_no_more = null;
        target.tv_no_more1 = null;
        target.tv_no_more2 = null;
        target.tv_no_more3 = null;
        target.tv_no_more4 = null;
        target.tv_no_more5 = null;

        target.tv_all_star = null;
        target.tv_one_star = null;
        target.tv_two_star = null;
        target.tv_three_star = null;
        target.tv_four_star = null;
        target.tv_five_star = null;

        target.ll_comprehensive = null;
        target.ll_lxq = null;
        target.ll_video = null;
        target.ll_star = null;
        target.ll_kl = null;

        target.iv_top = null;
        target.iv_qpq = null;

        target.nestedscroll = null;
        target.refresh_layout = null;
        target.ll_all_star = null;
    }
}
