/*
 * Connects QADetailFragment's view fields to the views of an inflated layout with Butter Knife,
 * and later clears them. The constructor looks up each view by id and type and assigns it straight
 * to a fragment field, so those fields must be visible to this class. unbind sets every field back
 * to null and forgets the fragment. A binding is single-use: construct it with the fragment and
 * its root view, call unbind once, and make a new binding for the next view.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.xpopup.photoview.PhotoView;
import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class QADetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private QADetailFragment target;

    /**
     * Every lookup is required. Utils throws IllegalStateException if an id is missing from source
     * or the view is not of the named class, so the layout must contain all of these. Ids come
     * from both com.jalsaren.mp.R and com.evratix.thinksnsplus.R, and each must resolve inside the
     * same inflated layout.
     */
    @UiThread
    public QADetailFragment_ViewBinding(QADetailFragment target, View source) {
        this.target = target;

        // An unqualified R here is the imported com.jalsaren.mp.R. Moving an id to the other R
        // class means adding or dropping the package prefix on that line alone.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_answers = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_answers, "field 'tv_answers'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // refresh_layout and refresh_layot_comment below are two separate SmartRefreshLayout views
        // found under different ids.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.tv_question = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_question, "field 'tv_question'", TextView.class);
        target.tv_device_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
        target.iv_device = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_device, "field 'iv_device'", ImageView.class);
        target.tv_music = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_music, "field 'tv_music'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
        target.ll_sc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_sc, "field 'll_sc'", LinearLayout.class);
        target.iv_sc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_sc, "field 'iv_sc'", ImageView.class);
        target.tv_sc_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sc_num, "field 'tv_sc_num'", TextView.class);
        target.ll_look = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_look, "field 'll_look'", LinearLayout.class);
        target.iv_look = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_look, "field 'iv_look'", ImageView.class);
        target.tv_look_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
        target.recycle_img = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_img, "field 'recycle_img'", RecyclerView.class);
        target.recycle_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_video, "field 'recycle_video'", RecyclerView.class);
        target.ll_answer_audio = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_answer_audio, "field 'll_answer_audio'", LinearLayout.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.tv_send_comment = Utils.findRequiredViewAsType(source, R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // SheetPlayerContainer is an app view class, so the type check passes only if the layout
        // declares that class or a subclass of it.
        target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
        target.tv_duration = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
        target.chronometer_voice = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.chronometer_voice, "field 'chronometer_voice'", Chronometer.class);
        target.recycle_comment_list = Utils.findRequiredViewAsType(source, R.id.recycle_comment_list, "field 'recycle_comment_list'", RecyclerView.class);
        // Both the id and the field keep the spelling refresh_layot_comment, so a layout spelling
        // the id any other way fails this lookup.
        target.refresh_layot_comment = Utils.findRequiredViewAsType(source, R.id.refresh_layot_comment, "field 'refresh_layot_comment'", SmartRefreshLayout.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.ll_more_list = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_more_list, "field 'll_more_list'", LinearLayout.class);
        // The element must be the xpopup PhotoView or a subclass of it; another image view class
        // fails the type check.
        target.photoview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.photoview, "field 'photoview'", PhotoView.class);
        target.ll_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_big, "field 'll_big'", LinearLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_no, "field 'tv_no'", TextView.class);
        // Bound with findRequiredView instead of the typed lookup, so any View class is accepted
        // and only the id's presence is checked.
        target.view_no = Utils.findRequiredView(source, R.id.view_no, "field 'view_no'");
        // The field is recyclerView_emoji but the id is recyclerView_emojis. The lookup uses the
        // id, while a failure message names the field.
        target.recyclerView_emoji = Utils.findRequiredViewAsType(source, R.id.recyclerView_emojis, "field 'recyclerView_emoji'", RecyclerView.class);
        target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
        target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
        target.iv_delete_emoji = Utils.findRequiredViewAsType(source, R.id.iv_delete_emoji, "field 'iv_delete_emoji'", ImageView.class);
        target.tv_send_emoji = Utils.findRequiredViewAsType(source, R.id.tv_send_emoji, "field 'tv_send_emoji'", TextView.class);

        target.contraint_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint_user, "field 'contraint_user'", ConstraintLayout.class);
        target.tv_hf = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hf, "field 'tv_hf'", TextView.class);
        target.ll_hf = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_hf, "field 'll_hf'", LinearLayout.class);
        target.tv_cancel_hf = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel_hf, "field 'tv_cancel_hf'", TextView.class);
        // NoNetworkLinearLayout is an app class; as with SheetPlayerContainer, the layout must
        // declare it or a subclass of it.
        target.ll_no_network_mine = Utils.findRequiredViewAsType(source, R.id.ll_no_network_mine, "field 'll_no_network_mine'", NoNetworkLinearLayout.class);

    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this method, or these fields
     * stay set.
     */
    @CallSuper
    @Override
    public void unbind() {
        QADetailFragment target = this.target;
        // A second unbind on the same binding throws here rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first marks the binding as used, so the check above fails on
        // any later call.
        this.target = null;

        // Each field set in the constructor is set back to null here, which drops the fragment's
        // references to the old view tree. A field added to the constructor needs a matching line
        // here, or it keeps holding its view.
        target.iv_back = null;
        target.tv_answers = null;
        target.recyclerView = null;
        target.refresh_layout = null;
        target.tv_question = null;
        target.tv_device_name = null;
        target.iv_device = null;
        target.tv_music = null;
        target.tv_user_name = null;
        target.iv_user_avatar = null;
        target.ll_sc = null;
        target.iv_sc = null;
        target.tv_sc_num = null;
        target.ll_look = null;
        target.iv_look = null;
        target.tv_look_num = null;
        target.recycle_img = null;
        target.recycle_video = null;
        target.ll_answer_audio = null;
        target.ll_comment = null;
        target.tv_send_comment = null;
        target.et_content = null;
        target.filter_player_layout = null;
        target.tv_duration = null;
        target.iv_voice = null;
        target.chronometer_voice = null;
        target.recycle_comment_list = null;
        target.refresh_layot_comment = null;
        target.tv_hint = null;
        target.iv_close = null;
        target.ll_more_list = null;
        target.photoview = null;
        target.ll_big = null;
        target.tv_no = null;
        target.view_no = null;
        target.recyclerView_emoji = null;
        target.ll_emoji = null;
        target.iv_emoji = null;
        target.iv_delete_emoji = null;
        target.tv_send_emoji = null;
        target.contraint_user = null;
        target.tv_hf = null;
        target.ll_hf = null;
        target.tv_cancel_hf = null;
        target.ll_no_network_mine = null;

    }
}
