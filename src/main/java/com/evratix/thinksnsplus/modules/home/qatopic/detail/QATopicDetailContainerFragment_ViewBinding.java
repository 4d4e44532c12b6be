/*
 * Finds each view the detail container fragment uses in an inflated layout and stores it in the
 * fragment's fields, then clears those fields on unbind. The constructor does all lookups at once.
 * findRequiredView throws when an id is absent, with a message naming the field.
 * findRequiredViewAsType also casts and throws on a type mismatch. unbind can succeed only once,
 * because it clears the target first.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.UserAvatarView;

public class QATopicDetailContainerFragment_ViewBinding implements Unbinder {
  private QATopicDetailContainerFragment target;

  @UiThread
  public QATopicDetailContainerFragment_ViewBinding(QATopicDetailContainerFragment target,
      View source) {
    this.target = target;

    // Ids come from two R classes, com.jalsaren.mp.R and com.evratix.thinksnsplus.R. Each id must
    // resolve to a view in the same inflated layout.
    target.mFlDeleted = Utils.findRequiredView(source, R.id.fl_deleted, "field 'mFlDeleted'");
    target.mShadowView = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.shadow_view, "field 'mShadowView'");
    target.mLlTabContaner = Utils.findRequiredView(source, R.id.ll_tab_contaner, "field 'mLlTabContaner'");
    // The view found must be a UserAvatarView; any other type in the layout throws during binding.
    target.mIvQaTopicSenderAvatar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_qa_topic_sender_avatar, "field 'mIvQaTopicSenderAvatar'", UserAvatarView.class);
    target.mTvQaTopicSenderName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_topic_sender_name, "field 'mTvQaTopicSenderName'", TextView.class);
    target.mIvQaTopicSenderMore = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_qa_topic_sender_more, "field 'mIvQaTopicSenderMore'", ImageView.class);
    // mIvTopicBg is bound to the id view_behavior_scale, not an id matching its name, so renaming
    // either side must keep this pairing.
    target.mIvTopicBg = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.view_behavior_scale, "field 'mIvTopicBg'", ImageView.class);
    target.iv_qixi_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_qixi_content, "field 'iv_qixi_content'", ImageView.class);
    target.mTvLargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_large_title, "field 'mTvLargeTitle'", TextView.class);
    target.iv_text_qi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_text_qi, "field 'iv_text_qi'", ImageView.class);
    target.mTvQaDes = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_des, "field 'mTvQaDes'", TextView.class);
    target.mTvContentDiscuss = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_content_discuss, "field 'mTvContentDiscuss'", TextView.class);
    target.mTvQaJoinNum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_join_num, "field 'mTvQaJoinNum'", TextView.class);
    target.mTvTabNew = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_new, "field 'mTvTabNew'", TextView.class);
    target.mTvTabHot = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_hot, "field 'mTvTabHot'", TextView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    // These two toolbar ids come from com.jalsaren.mp.R; mTvToolbarLeft holds an ImageView found
    // under iv_back.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mTvToolbarLeft'", ImageView.class);
    target.mTvDiscuss = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_discuss, "field 'mTvDiscuss'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mVToolbarLine = Utils.findRequiredView(source, R.id.v_toolbar_line, "field 'mVToolbarLine'");
    // The id fl_cotainer fills mRlQaDetailCoanter; as a plain View lookup it needs no cast.
    target.mRlQaDetailCoanter = Utils.findRequiredView(source, R.id.fl_cotainer, "field 'mRlQaDetailCoanter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the fields can still be cleared after this.target is set to null.
    QATopicDetailContainerFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order; a new binding needs a matching
    // line here, or the fragment keeps a reference to the old view.
    target.mFlDeleted = null;
    target.mShadowView = null;
    target.mLlTabContaner = null;
    target.mIvQaTopicSenderAvatar = null;
    target.mTvQaTopicSenderName = null;
    target.mIvQaTopicSenderMore = null;
    target.mIvTopicBg = null;
    target.iv_qixi_content = null;
    target.mTvLargeTitle = null;
    target.iv_text_qi = null;
    target.mTvQaDes = null;
    target.mTvContentDiscuss = null;
    target.mTvQaJoinNum = null;
    target.mTvTabNew = null;
    target.mTvTabHot = null;
    target.mIvRefresh = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvDiscuss = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mVToolbarLine = null;
    target.mRlQaDetailCoanter = null;
  }
}
