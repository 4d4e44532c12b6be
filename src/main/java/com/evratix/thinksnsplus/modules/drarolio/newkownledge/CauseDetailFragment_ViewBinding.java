/*
 * Binds every view field of CauseDetailFragment from an inflated layout and later clears them. The
 * constructor looks up each id under the given root and stores the view, checked against the
 * field's declared type, into the fragment. unbind nulls the same fields so the fragment stops
 * holding view references after teardown. The stored target doubles as the bound flag, so
 * construction must come first and unbind can succeed only once. Any view field added to the
 * fragment needs both a lookup here and a matching null in unbind.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import android.view.View;
import android.widget.EditText;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.modules.drarolio.view.FlashView;

public class CauseDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. unbind checks it to reject a second call and
     * then clears it.
     */
    private CauseDetailFragment target;

    /**
     * Must run on the UI thread with source being the fragment's inflated root. Each lookup below
     * throws IllegalStateException if the id is absent under source or the view is not of the
     * requested class. The quoted "field '...'" text appears only in that exception message. A
     * single missing or mistyped view therefore aborts the whole binding, and fields after it stay
     * unset.
     */
    @UiThread
    public CauseDetailFragment_ViewBinding(CauseDetailFragment target, View source) {
        this.target = target;

        // The view is both found and cast in one call. Requesting a class the layout's view is not
        // an instance of throws instead of leaving a wrong-typed field.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        // Ids here come from two R classes, com.jalsaren.mp.R and com.evratix.thinksnsplus.R.
        // Changing which one an id is read from changes which resource constant is looked up, so
        // each must resolve to an id actually present in the inflated layout.
        target.toolbar_title = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // The id app_bar is stored in a field with a different name, appBarLayout. Renaming either
        // side means editing this line and the matching null in unbind.
        target.appBarLayout = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.image_view = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.image_view, "field 'image_view'", ImageView.class);
        target.tv_tab_particulars = Utils.findRequiredViewAsType(source, R.id.tv_tab_particulars, "field 'tv_tab_particulars'", TextView.class);
        target.tv_tab_detail = Utils.findRequiredViewAsType(source, R.id.tv_tab_detail, "field 'tv_tab_detail'", TextView.class);
        target.tv_tab_comment = Utils.findRequiredViewAsType(source, R.id.tv_tab_comment, "field 'tv_tab_comment'", TextView.class);
        // Two separate RecyclerViews are bound, recycleview_contents here and recycleview_comments
        // below. A third, recycle_comment_list, comes later; each is a distinct id and field.
        target.recycleview_contents = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_contents, "field 'recycleview_contents'", RecyclerView.class);
        target.contraint_comments = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint_comments, "field 'contraint_comments'", ConstraintLayout.class);
        target.recycleview_comments = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_comments, "field 'recycleview_comments'", RecyclerView.class);
        target.ll_detail = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
        target.collapsing_toolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
        target.tv_comment_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.bt_learn_num = Utils.findRequiredViewAsType(source, R.id.bt_learn_num, "field 'bt_learn_num'", TextView.class);
        target.tv_learn_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_learn_hint, "field 'tv_learn_hint'", TextView.class);
        target.tv_music = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_music, "field 'tv_music'", TextView.class);
        // iv1 through iv4 are four independent lookups. Dropping one of these ids from the layout
        // makes the constructor throw at that line.
        target.iv1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv4, "field 'iv4'", ImageView.class);
        target.tv_join_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_join_num, "field 'tv_join_num'", TextView.class);
        target.tv_play_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_play_num, "field 'tv_play_num'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_user_follow = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user_follow, "field 'tv_user_follow'", TextView.class);
        target.ll_video_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_video_type, "field 'll_video_type'", LinearLayout.class);
        target.tv_video_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_video_content, "field 'tv_video_content'", TextView.class);
        target.tv_vip_go = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_vip_go, "field 'tv_vip_go'", TextView.class);
        // The *_go fields are read from the thinksnsplus R class, while tv_vip_true and tv_jf_true
        // are read from com.jalsaren.mp.R. Keep each id tied to its R class when editing.
        target.tv_vip_true = Utils.findRequiredViewAsType(source, R.id.tv_vip_true, "field 'tv_vip_true'", TextView.class);
        target.tv_jf_go = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_jf_go, "field 'tv_jf_go'", TextView.class);
        target.tv_jf_true = Utils.findRequiredViewAsType(source, R.id.tv_jf_true, "field 'tv_jf_true'", TextView.class);
        target.tv_pay_go = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pay_go, "field 'tv_pay_go'", TextView.class);
        target.ll_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_video, "field 'll_video'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        target.join_kown = Utils.findRequiredViewAsType(source, R.id.join_kown, "field 'join_kown'", TextView.class);
        target.comment_ll1 = Utils.findRequiredViewAsType(source, R.id.comment_ll1, "field 'comment_ll1'", LinearLayout.class);
        target.tv_beisu = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_beisu, "field 'tv_beisu'", TextView.class);
        target.iv_beisu_paly = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_beisu_paly, "field 'iv_beisu_paly'", ImageView.class);
        target.ll_web = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_web, "field 'll_web'", LinearLayout.class);
        target.llhint = Utils.findRequiredViewAsType(source, R.id.llhint, "field 'llhint'", LinearLayout.class);
        // The requested class is the project's UserAvatarView, not a plain ImageView. The layout
        // must declare that widget type for the cast check to pass.
        target.iv_head_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_head_icon1, "field 'iv_head_icon1'", UserAvatarView.class);
        // The layout id fragment_goods_search_edittext1 differs from the field name
        // mFragmentInfoSearchEdittext. The view must be a DeleteEditText or a subclass of it.
        target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_goods_search_edittext1, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        // The view is bound as a SmartRefreshLayout from the scwang library. Replacing it with
        // another refresh container in the layout means changing this class and the field's type
        // together.
        target.refresh_layot_comment = Utils.findRequiredViewAsType(source, R.id.refresh_layot_comment, "field 'refresh_layot_comment'", SmartRefreshLayout.class);
        target.recycle_comment_list = Utils.findRequiredViewAsType(source, R.id.recycle_comment_list, "field 'recycle_comment_list'", RecyclerView.class);
        target.tv_send_comment = Utils.findRequiredViewAsType(source, R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
        target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
        target.time_text = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.time_text, "field 'time_text'", TextView.class);
        target.nestedscroll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.nestedscroll, "field 'nestedscroll'", NestedScrollView.class);
        target.ll_play_error = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_play_error, "field 'll_play_error'", LinearLayout.class);
        target.tv_updatavideo = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_updatavideo, "field 'tv_updatavideo'", TextView.class);
        target.ll_no_network = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        target.tv_updata = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_updata, "field 'tv_updata'", TextView.class);
        target.iv_back_no = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_back_no, "field 'iv_back_no'", ImageView.class);
        // FlashView is a project widget from the drarolio view package. The same cast rule holds:
        // the layout element must be that class or a subclass.
        target.flashview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.flashview, "field 'flashview'", FlashView.class);
        // This is the last lookup. The constructor completes only when every id above resolved to
        // a view of the right type.
        target.tv_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this implementation, as CallSuper requires, or the
     * fragment keeps its view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so it can be cleared on the binding while the
        // fields are still being reset through the local.
        CauseDetailFragment target = this.target;
        // A second unbind, or an unbind after the target was cleared, throws IllegalStateException
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is dropped before the fields are nulled. The binding is marked
        // cleared even though the fragment object itself stays alive.
        this.target = null;

        // Nulling follows the same order as the constructor's lookups, so a field missed in one
        // list is easy to spot against the other.
        target.iv_back = null;
        target.iv_more = null;
        target.toolbar_title = null;
        target.appBarLayout = null;
        target.image_view = null;
        target.tv_tab_particulars = null;
        target.tv_tab_detail = null;
        target.tv_tab_comment = null;
        target.recycleview_contents = null;
        target.contraint_comments = null;
        target.recycleview_comments = null;
        target.ll_detail = null;
        target.collapsing_toolbar = null;
        target.tv_comment_num = null;
        target.tv_title = null;
        target.bt_learn_num = null;
        target.tv_learn_hint = null;
        target.tv_music = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.tv_join_num = null;
        target.tv_play_num = null;
        target.iv_head = null;
        target.tv_name = null;
        target.tv_user_follow = null;
        target.ll_video_type = null;
        target.tv_video_content = null;
        target.tv_vip_go = null;
        target.tv_vip_true = null;
        target.tv_jf_go = null;
        target.tv_jf_true = null;
        target.tv_pay_go = null;
        target.ll_video = null;
        target.ll_bottom = null;
        target.iv_collect = null;
        target.join_kown = null;
        target.comment_ll1 = null;
        target.tv_beisu = null;
        target.iv_beisu_paly = null;
        target.ll_web = null;
        target.llhint = null;
        target.iv_head_icon1 = null;
        target.mFragmentInfoSearchEdittext = null;
        // The comment-area views are cleared along with the rest; none is kept across unbind.
        target.ll_comment = null;
        target.refresh_layot_comment = null;
        target.recycle_comment_list = null;
        target.tv_send_comment = null;
        target.et_content = null;
        target.ll_emoji = null;
        target.iv_emoji = null;
        target.time_text = null;
        target.nestedscroll = null;
        target.ll_play_error = null;
        target.tv_updatavideo = null;
        target.ll_no_network = null;
        target.tv_updata = null;
        target.iv_back_no = null;
        target.flashview = null;
        // After this line the fragment holds no bound views. Any fragment code that touches these
        // fields after unbind gets null.
        target.tv_bottom = null;
    }
}
