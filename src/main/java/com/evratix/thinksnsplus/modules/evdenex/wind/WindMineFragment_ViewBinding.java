/*
 * Binds WindMineFragment's view fields to views found in an inflated layout, and clears them
 * again. The constructor looks up each view by id under a source view, checks its type and stores
 * it straight into the fragment, so the layout must contain every listed id with a matching view
 * class. unbind() undoes this once: it detaches the target and nulls each field it set, letting
 * the views be collected while the fragment itself lives on.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
 * Implements ButterKnife's Unbinder, so the caller can keep this object and call unbind() when the
 * fragment's view goes away.
 */
public class WindMineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind uses null to mark the bindings as already
     * cleared.
     */
    private WindMineFragment target;

    /**
     * Must run on the UI thread after the layout is inflated, since every lookup is required. A
     * missing id or a view of another class makes ButterKnife throw an IllegalStateException
     * naming the field from the description string. Fields assigned before that failure stay set.
     */
    @UiThread
    public WindMineFragment_ViewBinding(WindMineFragment target, View source) {
        this.target = target;
        // Writing straight to target fields means each of them must be visible from this package,
        // so none can be private.
        target.recyclerViewLife = Utils.findRequiredViewAsType(source,R.id.recyclerViewLife,"field 'recyclerViewLife'", RecyclerView.class);
        // This id comes from a different R class than most lookups here; the layout must still
        // contain a view with that id value, or the required lookup fails.
        target.iv_more = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_more , "field 'iv_more'", ImageView.class);
        target.iv_more2 = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_more2 , "field 'iv_more2'", ImageView.class);
        target.ll_title2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'll_title2'", LinearLayout.class);
        // Likewise taken from a library's R class; the view found must be a NestedScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, com.cjj.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // UserAvatarView is a custom widget; the layout must use that class or a subclass for this
        // id, not a plain view.
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
        target.vip_logo = Utils.findRequiredViewAsType(source, R.id.vip_logo,"field 'vip_logo'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_user_name, "field 'mTvUserName'",TextView.class);
        // The cast target is a custom TextView subclass, so a plain TextView with this id fails
        // the type check.
        target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", SpanTextViewWithEllipsize.class);
        target.mTvFollowCount = Utils.findRequiredViewAsType(source,R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
        target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'",TextView.class);
        target.mVvFansNewCount = Utils.findRequiredViewAsType(source, R.id.bv_fans_new_count, "field 'mVvFansNewCount'",BadgeView.class);
        target.ll_gz = Utils.findRequiredViewAsType(source, R.id.ll_gz, "field 'll_gz'",LinearLayout.class);
        target.ll_fz = Utils.findRequiredViewAsType(source, R.id.ll_fz, "field 'll_fz'",LinearLayout.class);
        target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'",LinearLayout.class);
        target.ll_jf = Utils.findRequiredViewAsType(source, R.id.ll_jf,"field 'll_jf'", LinearLayout.class);
        target.ll_hd = Utils.findRequiredViewAsType(source, R.id.ll_hd, "field 'll_hd'",LinearLayout.class);
        target.ll_connec = Utils.findRequiredViewAsType(source, R.id.ll_connec,"field 'll_connec'", LinearLayout.class);
        target.ll_rg = Utils.findRequiredViewAsType(source, R.id.ll_rg,"field 'll_rg'", LinearLayout.class);
        target.ll_bx = Utils.findRequiredViewAsType(source, R.id.ll_bx,"field 'll_bx'", LinearLayout.class);
        target.contraint_message = Utils.findRequiredViewAsType(source, R.id.contraint_message,"field 'contraint_message'", ConstraintLayout.class);
        target.iv_browse = Utils.findRequiredViewAsType(source, R.id.iv_browse,"field 'iv_browse'", ImageView.class);
        target.tv_cz_more = Utils.findRequiredViewAsType(source, R.id.tv_cz_more,"field 'tv_cz_more'", TextView.class);
        target.ll_hint_make = Utils.findRequiredViewAsType(source, R.id.ll_hint_make,"field 'll_hint_make'", LinearLayout.class);
        target.recyclerview_make = Utils.findRequiredViewAsType(source, R.id.recyclerview_make,"field 'recyclerview_make'", RecyclerView.class);
        target.ll_user_all = Utils.findRequiredViewAsType(source, R.id.ll_user_all,"field 'll_user_all'", LinearLayout.class);
        // The same rule holds for SheetPlayerContainer and, further down, BadgeView: the inflated
        // view must be of that class or a subclass.
        target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout,"field 'filter_player_layout'", SheetPlayerContainer.class);
        target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip,"field 'll_vip'", LinearLayout.class);
        target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip,"field 'tv_vip'", TextView.class);
        // RecyclerView lookups only store the view; adapters and layout managers are left for the
        // fragment to set.
        target.mRvCheckInList = Utils.findRequiredViewAsType(source, R.id.rv_checkin_list, "field 'mRvCheckInList'", RecyclerView.class);
        target.ll_dcwj = Utils.findRequiredViewAsType(source, R.id.ll_dcwj, "field 'll_dcwj'", LinearLayout.class);
        target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
        target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
        target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
        target.ll_device_bt = Utils.findRequiredViewAsType(source, R.id.ll_device_bt, "field 'll_device_bt'", LinearLayout.class);
        target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
        target.tv_create_line = Utils.findRequiredViewAsType(source, R.id.tv_create_line, "field 'tv_create_line'", TextView.class);
        target.tv_device_line = Utils.findRequiredViewAsType(source, R.id.tv_device_line, "field 'tv_device_line'", TextView.class);
        target.tv_add_device = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tv_add_device'", TextView.class);
        target.ll_device = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'll_device'", LinearLayout.class);
        target.ll_device_null = Utils.findRequiredViewAsType(source, R.id.ll_device_null, "field 'll_device_null'", LinearLayout.class);
        target.recyclerview_device = Utils.findRequiredViewAsType(source, R.id.recyclerview_device, "field 'recyclerview_device'", RecyclerView.class);
        // The refresh container is stored like any other view, and this binding attaches no
        // listeners to it.
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.ll_make = Utils.findRequiredViewAsType(source, R.id.ll_make, "field 'll_make'", LinearLayout.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.ll_verified = Utils.findRequiredViewAsType(source, R.id.ll_verified, "field 'll_verified'", LinearLayout.class);
        target.tv_verified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tv_verified'", TextView.class);

        // Lookups continue after the gap in the same way; their order matters only for which
        // fields are left unset when a lookup fails.
        target.sign_day_tv = Utils.findRequiredViewAsType(source, R.id.sign_day_tv, "field 'sign_day_tv'", TextView.class);
        target.tv_message_hint = Utils.findRequiredViewAsType(source, R.id.tv_message_hint, "field 'tv_message_hint'", TextView.class);
        target.tv_environment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tv_environment'", TextView.class);
        target.tv_wait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tv_wait'", TextView.class);
        target.tv_jf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tv_jf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before clearing the field, so the statements below still
        // reach the fragment.
        WindMineFragment target = this.target;
        // A second unbind() finds the field already null and throws, so callers must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Each field set in the constructor is cleared here; a view binding added to the
        // constructor needs a matching null here, or that view stays referenced.
        target.recyclerViewLife = null;
        target.iv_more = null;
        target.iv_more2= null;
        target.ll_title2= null;
        target.scrollView= null;
        target.mIvHeadIcon = null;
        target.vip_logo= null;
        target.mTvUserName = null;
        target.mTvUserSignature = null;
        target.mTvFollowCount = null;
        target.mTvFansCount = null;
        target.mVvFansNewCount = null;
        target.ll_gz = null;
        target.ll_fz = null;
        target.ll_create = null;
        target.ll_jf = null;
        target.ll_hd = null;
        target.ll_connec = null;
        target.ll_rg = null;
        target.ll_bx = null;
        target.contraint_message = null;
        target.iv_browse = null;
        target.tv_cz_more = null;
        target.ll_hint_make = null;
        target.recyclerview_make = null;
        target.ll_user_all = null;
        target.filter_player_layout = null;
        target.ll_vip = null;
        target.tv_vip = null;
        target.mRvCheckInList = null;
        target.ll_dcwj = null;
        target.ll_invite = null;
        target.iv_close = null;
        target.ll_left = null;
        target.tv_type_name = null;
        target.iv_type = null;
        target.tv_device = null;
        target.ll_device_bt = null;
        target.tv_create = null;
        target.tv_create_line = null;
        target.tv_device_line = null;
        target.tv_add_device = null;
        target.ll_device = null;
        target.ll_device_null = null;
        target.recyclerview_device = null;
        target.smartrefresh = null;
        target.ll_make = null;
        target.iv_bg = null;
        target.ll_verified = null;
        target.tv_verified = null;
        target.sign_day_tv = null;
        target.tv_message_hint = null;
        target.tv_environment = null;
        target.tv_wait = null;
        // Last field cleared; after this the fragment holds none of the views bound above.
        target.tv_jf = null;
    }
}
