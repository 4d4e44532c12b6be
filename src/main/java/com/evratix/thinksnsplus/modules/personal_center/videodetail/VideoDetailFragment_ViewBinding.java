/*
 * Binds the video detail fragment's view fields to views found by id in an inflated layout, and
 * clears those fields again. The constructor does every lookup at once, so a layout missing any of
 * the ids fails while binding. unbind() may be called only once and leaves the fragment holding no
 * view references.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;

public class VideoDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind() sets this to null to mark the bindings as
     * cleared.
     */
    private VideoDetailFragment target;

    /**
     * Must run on the UI thread; source is the root view the ids are searched under.
     */
    @UiThread
    public VideoDetailFragment_ViewBinding(VideoDetailFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type ends in an exception
        // whose message names the quoted field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Some ids come from com.jalsaren.mp.R instead of the app R. Both must resolve to views in
        // the same inflated layout.
        target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", ImageView.class);
        target.iv_user_portrait = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_user_portrait, "field 'iv_user_portrait'", UserAvatarView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", FilterImageView.class);
        target.iv_dynamic_detail_like = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_detail_like, "field 'iv_dynamic_detail_like'", CheckBox.class);
        // Field names and ids differ here: tv_like is bound to tv_dynamic_detail_like and
        // tv_comment to tv_dynamic_detail_comment. Renaming a layout id therefore means changing
        // these lines, not searching by field name.
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_like, "field 'tv_like'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_comment, "field 'tv_comment'", TextView.class);
        // tv_send_content is the view with id tv_comment from the other R class, not the
        // tv_comment field bound just above.
        target.tv_send_content = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_comment, "field 'tv_send_content'", AppCompatTextView.class);
        target.ll_dynamic_detail_comment = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_detail_comment, "field 'll_dynamic_detail_comment'", LinearLayout.class);
        target.ll_dynamic_detail_more = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_detail_more, "field 'll_dynamic_detail_more'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailFragment target = this.target;
        // A second unbind() call reaches here with target already null and throws, so callers must
        // unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the fragment, while the local
        // copy is still used to null the fields below.
        this.target = null;

        target.recyclerView = null;
        target.refresh_layout = null;
        target.tv_hint = null;
        target.ic_back = null;
        target.iv_user_portrait = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_content = null;
        target.thumb = null;
        target.iv_dynamic_detail_like = null;
        target.tv_like = null;
        target.tv_comment = null;
        target.tv_send_content = null;
        target.ll_dynamic_detail_comment = null;
        target.ll_dynamic_detail_more = null;
    }
}
