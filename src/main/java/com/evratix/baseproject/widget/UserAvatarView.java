/*
 * Shows an avatar image filling the frame, with two small square badges over it: a verify mark at
 * bottom-end and a member mark at top-end, both hidden until shown. The avatar and verify images
 * are reached through getters. The member image is set through setMemberImageResouce.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evratix.baseproject.R;

/**
 * 用户头像：头像图片，右下角的认证标识，右上角的会员标识。
 */
public class UserAvatarView extends FrameLayout {
    private ImageView mIvAvatar;
    private ImageView mIvVerify;
    private ImageView mIvMember;

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both badges share this size in px.
        int badgeSize = getResources().getDimensionPixelSize(R.dimen.avatar_badge_size);
        mIvAvatar = new ImageView(context);
        mIvAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so the badges added later draw on top of it.
        addView(mIvAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIvVerify = new ImageView(context);
        mIvVerify.setVisibility(GONE);
        addView(mIvVerify, new LayoutParams(badgeSize, badgeSize, Gravity.BOTTOM | Gravity.END));
        mIvMember = new ImageView(context);
        mIvMember.setVisibility(GONE);
        addView(mIvMember, new LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.END));
    }

    public ImageView getIvAvatar() {
        return mIvAvatar;
    }

    public ImageView getIvVerify() {
        return mIvVerify;
    }

    public void setVerifyVisible(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE, not a boolean.
        mIvVerify.setVisibility(visibility);
    }

    public void setMemberVisible(int visibility) {
        mIvMember.setVisibility(visibility);
    }

    public void setMemberImageResouce(int resId) {
        mIvMember.setImageResource(resId);
    }
}
