/*
 * Uses ButterKnife to bind UserInfoFragment's views to its fields and to route clicks on five
 * container views to target.onClick. The constructor looks up each view in the source layout;
 * unbind later clears the same fields and listeners. The five clickable views are also held here,
 * because four of them are not stored on the fragment and their listeners must still be removed. A
 * binding is meant to be unbound once; a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.wcy.overscroll.OverScrollLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UserInfoFragment target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View cityContainerView;

  private View changeHeadContainerView;

  private View sexContainerView;

  private View tagContainerView;

  private View brImageView;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // Ids come from two R classes, com.jalsaren.mp.R and com.evratix.thinksnsplus.R. Each id must
    // exist in the class it is read from. A view that is missing or of the wrong type throws here.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.tv_sex2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sex2, "field 'tv_sex2'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_city, "field 'mTvCity'", TextView.class);
    // This one container serves both as a field and as a click target. It is found once as a plain
    // View, then cast to LinearLayout, so the field and the listener share the same view object.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_city_container, "field 'mLlCityContainer' and method 'onClick'");
    target.mLlCityContainer = Utils.castView(view, com.evratix.thinksnsplus.R.id.ll_city_container, "field 'mLlCityContainer'", LinearLayout.class);
    cityContainerView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first one, so a quick double tap yields one onClick. All five listeners call the same
    // onClick with the clicked view, which therefore has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_introduce = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.mDvViewGroup = Utils.findRequiredViewAsType(source, R.id.overscroll, "field 'mDvViewGroup'", OverScrollLayout.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
    target.mTvTagHint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tag_hint, "field 'mTvTagHint'", TextView.class);
    target.mTvGoCertification = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_go_certification, "field 'mTvGoCertification'", TextView.class);
    target.ll_go_certification = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_go_certification, "field 'll_go_certification'", LinearLayout.class);
    target.mBtManageAddress = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_manage_address, "field 'mBtManageAddress'", CombinationButton.class);
    target.mIvMerchantQR = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_merchant_qr, "field 'mIvMerchantQR'", ImageView.class);
    target.mEtWechatNumber = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_wechat_number, "field 'mEtWechatNumber'", DeleteEditText.class);
    target.mIvBrimage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_brimage, "field 'mIvBrimage'", ImageView.class);
    target.invite_tv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.invite_tv, "field 'invite_tv'", TextView.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.tv_xlh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_xlh, "field 'tv_xlh'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    // From here on, views are bound only for clicks and are not assigned to fragment fields; the
    // fields here are the only references unbind has for them.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.rl_change_head_container, "method 'onClick'");
    changeHeadContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_sex_container, "method 'onClick'");
    sexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_tag_container, "method 'onClick'");
    tagContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll__br_image, "method 'onClick'");
    brImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the work below, so an unbind after an
    // earlier one fails fast with the message rather than touching views again.
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the fragment is nulled, so the fragment holds no view
    // references after unbinding.
    target.mIvHeadIcon = null;
    target.mEtUserName = null;
    target.mTvSex = null;
    target.tv_sex2 = null;
    target.mTvCity = null;
    target.mLlCityContainer = null;
    target.tv_introduce = null;
    target.mDvViewGroup = null;
    target.mFlTags = null;
    target.mTvTagHint = null;
    target.mTvGoCertification = null;
    target.ll_go_certification = null;
    target.mBtManageAddress = null;
    target.mIvMerchantQR = null;
    target.mEtWechatNumber = null;
    target.mIvBrimage = null;
    target.invite_tv = null;
    target.tv_complete = null;
      target.tv_xlh = null;
      target.iv_back = null;
      target.iv_sex = null;
      target.ll_all = null;

    // The listeners are removed through the views held in this class, since the change-head, sex,
    // tag and image containers cannot be reached through the fragment.
    cityContainerView.setOnClickListener(null);
    cityContainerView = null;
    changeHeadContainerView.setOnClickListener(null);
    changeHeadContainerView = null;
    sexContainerView.setOnClickListener(null);
    sexContainerView = null;
    tagContainerView.setOnClickListener(null);
    tagContainerView = null;
    brImageView.setOnClickListener(null);
    brImageView = null;
  }
}
