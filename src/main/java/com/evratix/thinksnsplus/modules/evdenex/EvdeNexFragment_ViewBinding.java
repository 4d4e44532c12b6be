/*
 * Looks up each view the fragment needs in an inflated layout and assigns it to the matching
 * fragment field, then later sets the same fields to null. The constructor performs all lookups at
 * once against the source view, and unbind() undoes them exactly once. Between those two calls the
 * binding object keeps only the target reference. Most field names match their ids, but a few
 * fields come from ids with other names or from another resource class.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

/**
 * Binds EvdeNexFragment's view fields to views found in the inflated layout. unbind() clears them
 * again so the fragment holds no references to views it no longer shows.
 */
public class EvdeNexFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A null value marks the binding as already
     * released.
     */
    private EvdeNexFragment target;

    /**
     * Must run on the UI thread. Each lookup uses findRequiredViewAsType, which throws
     * IllegalStateException naming the field if the id is absent from source or the view has
     * another type. The layout must therefore contain every id listed here.
     */
    @UiThread
    public EvdeNexFragment_ViewBinding(EvdeNexFragment target, View source) {
        this.target = target;

        // Lookups run top to bottom, so an exception at any line leaves the earlier fields set and
        // this one and all later fields unassigned.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewLife = Utils.findRequiredViewAsType(source, R.id.recyclerViewLife, "field 'recyclerViewLife'", RecyclerView.class);
        target.ll_shequ = Utils.findRequiredViewAsType(source, R.id.ll_shequ, "field 'll_shequ'", LinearLayout.class);
        target.ll_shoucang = Utils.findRequiredViewAsType(source, R.id.ll_shoucang, "field 'll_shoucang'", LinearLayout.class);
        target.ll_shipin = Utils.findRequiredViewAsType(source, R.id.ll_shipin, "field 'll_shipin'", LinearLayout.class);
        target.ll_qupu = Utils.findRequiredViewAsType(source, R.id.ll_qupu, "field 'll_qupu'", LinearLayout.class);
        target.ll_kecheng = Utils.findRequiredViewAsType(source, R.id.ll_kecheng, "field 'll_kecheng'", LinearLayout.class);
        // ll_kecheng2 and ll_shoucang2 are separate views with their own ids, not aliases of
        // ll_kecheng and ll_shoucang.
        target.ll_kecheng2 = Utils.findRequiredViewAsType(source, R.id.ll_kecheng2, "field 'll_kecheng2'", LinearLayout.class);
        target.ll_shoucang2 = Utils.findRequiredViewAsType(source, R.id.ll_shoucang2, "field 'll_shoucang2'", LinearLayout.class);
        // This id, like iv_head_icon, tv_user_name and filter_player_layout, resolves through
        // com.jalsaren.mp.R instead of this package's R. The id has to exist in that resource set.
        target.iv_more = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_more, "field 'iv_more'", ImageView.class);
        // The view at iv_head_icon must be a UserAvatarView or a subclass, or the type check
        // fails.
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
        target.vip_logo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vip_logo'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
        target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
        // The view at tv_user_signature must be a SpanTextViewWithEllipsize. A plain TextView at
        // that id fails the type check.
        target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", SpanTextViewWithEllipsize.class);
        target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
        target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
        // This field reads the tv_invite_count id, so renaming or removing that id in the layout
        // breaks mTvLikesCount.
        target.mTvLikesCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'mTvLikesCount'", TextView.class);
        target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
        target.tv_integral_count = Utils.findRequiredViewAsType(source, R.id.tv_integral_count, "field 'tv_integral_count'", TextView.class);
        // These three badges and message_count_bv are BadgeView instances, each bound from its own
        // id.
        target.mVvFansNewCount = Utils.findRequiredViewAsType(source, R.id.bv_fans_new_count, "field 'mVvFansNewCount'", BadgeView.class);
        target.mVvZanNewCount = Utils.findRequiredViewAsType(source, R.id.bv_zan_new_count, "field 'mVvZanNewCount'", BadgeView.class);
        target.mVvCommentNewCount = Utils.findRequiredViewAsType(source, R.id.bv_comment_new_count, "field 'mVvCommentNewCount'", BadgeView.class);
        target.message_count_bv = Utils.findRequiredViewAsType(source, R.id.message_count_bv, "field 'message_count_bv'", BadgeView.class);
        target.iv_integral_count = Utils.findRequiredViewAsType(source, R.id.iv_integral_count, "field 'iv_integral_count'", ImageView.class);
        target.ll_gz = Utils.findRequiredViewAsType(source, R.id.ll_gz, "field 'll_gz'", LinearLayout.class);
        target.ll_fz = Utils.findRequiredViewAsType(source, R.id.ll_fz, "field 'll_fz'", LinearLayout.class);
        target.rl_pl = Utils.findRequiredViewAsType(source, R.id.rl_pl, "field 'rl_pl'", RelativeLayout.class);
        target.ll_make = Utils.findRequiredViewAsType(source, R.id.ll_make, "field 'll_make'", LinearLayout.class);
        target.rl_zan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rl_zan'", RelativeLayout.class);
        target.ll_jf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'll_jf'", LinearLayout.class);
        target.ll_hd = Utils.findRequiredViewAsType(source, R.id.ll_hd, "field 'll_hd'", LinearLayout.class);
        target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        target.ll_rg = Utils.findRequiredViewAsType(source, R.id.ll_rg, "field 'll_rg'", LinearLayout.class);
        target.ll_bx = Utils.findRequiredViewAsType(source, R.id.ll_bx, "field 'll_bx'", LinearLayout.class);
        target.rl_tool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rl_tool'", RelativeLayout.class);
        target.tv_cz_more = Utils.findRequiredViewAsType(source, R.id.tv_cz_more, "field 'tv_cz_more'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.tv_gifit_count = Utils.findRequiredViewAsType(source, R.id.tv_gifit_count, "field 'tv_gifit_count'", TextView.class);
        target.recyclerview_make = Utils.findRequiredViewAsType(source, R.id.recyclerview_make, "field 'recyclerview_make'", RecyclerView.class);
        // The view at this id must be a SheetPlayerContainer, which is a custom type rather than a
        // framework view.
        target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
        target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
        // One of five RecyclerViews bound here, along with recyclerView, recyclerViewLife,
        // recyclerview_make and recyclerview_device. Each one needs its own id.
        target.mRvCheckInList = Utils.findRequiredViewAsType(source, R.id.rv_checkin_list, "field 'mRvCheckInList'", RecyclerView.class);
        target.ll_dcwj = Utils.findRequiredViewAsType(source, R.id.ll_dcwj, "field 'll_dcwj'", LinearLayout.class);
        target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
        target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
        target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
        target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
        // ll_add_device, ll_device, ll_device_null and recyclerview_device are all required
        // lookups, so the layout must hold each of them, even if only some are visible at a time.
        target.ll_add_device = Utils.findRequiredViewAsType(source, R.id.ll_add_device, "field 'll_add_device'", LinearLayout.class);
        target.ll_device = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'll_device'", LinearLayout.class);
        target.ll_device_null = Utils.findRequiredViewAsType(source, R.id.ll_device_null, "field 'll_device_null'", LinearLayout.class);
        target.recyclerview_device = Utils.findRequiredViewAsType(source, R.id.recyclerview_device, "field 'recyclerview_device'", RecyclerView.class);
        // The SmartRefreshLayout comes from the com.scwang.smartrefresh library and is the last
        // lookup, so it is set only when every earlier lookup has succeeded.
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local lets this.target be cleared first while the fields stay
        // reachable through the copy.
        EvdeNexFragment target = this.target;
        // A second unbind() fails here rather than succeeding silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same fields the constructor set, in the same order. A field added to the
        // constructor needs a matching line here, or the fragment keeps that view alive.
        target.recyclerView = null;
        target.recyclerViewLife = null;
        target.ll_shequ = null;
        target.ll_shoucang = null;
        target.ll_shipin = null;
        target.ll_qupu = null;
        target.ll_kecheng = null;
        target.ll_kecheng2 = null;
        target.ll_shoucang2 = null;
        target.iv_more = null;
        target.mIvHeadIcon = null;
        target.vip_logo = null;
        target.mTvUserName = null;
        target.tv_vip = null;
        target.tv_vip_time = null;
        target.mTvUserSignature = null;
        target.mTvFollowCount = null;
        target.mTvFansCount = null;
        target.mTvLikesCount = null;
        target.mTvCommentCount = null;
        target.tv_integral_count = null;
        target.mVvFansNewCount = null;
        target.mVvZanNewCount = null;
        target.mVvCommentNewCount = null;
        target.message_count_bv = null;
        target.iv_integral_count = null;
        target.ll_gz = null;
        target.ll_fz = null;
        target.rl_pl = null;
        target.ll_make = null;
        target.rl_zan = null;
        target.ll_jf = null;
        target.ll_hd = null;
        target.ll_message = null;
        target.ll_rg = null;
        target.ll_bx = null;
        target.rl_tool = null;
        target.tv_cz_more = null;
        target.ll2 = null;
        target.tv_gifit_count = null;
        target.recyclerview_make = null;
        target.filter_player_layout = null;
        target.ll_vip = null;
        target.iv_vip = null;
        target.mRvCheckInList = null;
        target.ll_dcwj = null;
        target.ll_invite = null;
        target.iv_close = null;
        target.ll_left = null;
        target.tv_type_name = null;
        target.iv_type = null;
        target.tv_device = null;
        target.tv_create = null;
        target.ll_add_device = null;
        target.ll_device = null;
        target.ll_device_null = null;
        target.recyclerview_device = null;
        // After this line, none of these fields holds a view from the released layout.
        target.smartrefresh = null;
    }
}
