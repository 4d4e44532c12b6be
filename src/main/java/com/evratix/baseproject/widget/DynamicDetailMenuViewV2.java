/*
 * A detail-screen menu bar that uses its own layout, binds the circle, comment, reward, follow and
 * adopt views, and sends their clicks to the inherited item listener under fixed index codes.
 * setItemState redraws one menu slot from the inherited resource arrays. The like slot's icon
 * comes from the isClick flag together with the checked state. initChildView must fill the view
 * fields before initListener subscribes to them, because each subscription dereferences those
 * fields. The public setters and showCircleState let callers switch parts of the bar on and off
 * after setup.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.R;
import com.evratix.common.utils.SkinUtils;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class DynamicDetailMenuViewV2 extends DynamicDetailMenuView {
    public View mCircleView;
    public View mFlMenuComment;
    public ImageView mIvCircleAvatar;
    public TextView mTvCircleName;
    public TextView mTvCircleFollow;
    public TextView mTvComment;
    public ImageView mIvAdopt;
    public View mAdoptContianer;
    public View mFollow;
    public View mReward;
    private LottieAnimationView iv_dynamic_detail_like;

    public DynamicDetailMenuViewV2(Context context) {
        super(context);
    }

    public DynamicDetailMenuViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLyaoutId() {
        return R.layout.view_dynamic_detail_menuv2;
    }

    @Override
    public void initChildView() {
        // Each lookup yields null if the id is missing from the layout, and the later click
        // subscriptions and setters would then throw a NullPointerException.
        mFollow=findViewById(R.id.fl_follow);
        mReward=findViewById(R.id.fl_reward);
        mTvCircleFollow = (TextView) findViewById(R.id.tv_follow);
        mIvCircleAvatar = (ImageView) findViewById(R.id.iv_tag_head);
        mTvCircleName = (TextView) findViewById(R.id.tv_name);
        mTvComment = (TextView) findViewById(R.id.tv_comment);
        mCircleView = findViewById(R.id.ll_circle_container);
        mAdoptContianer = findViewById(R.id.ll_dynamic_detail_adopt);
        mIvAdopt = (ImageView) findViewById(R.id.iv_dynamic_detail_adopt);
        mFlMenuComment = findViewById(R.id.fl_menu_comment);
        iv_dynamic_detail_like = findViewById(R.id.iv_dynamic_detail_like);
    }

    @Override
    public void initListener() {
        // The parent's listeners stay in place; the four subscriptions below are added on top of
        // them.
        super.initListener();
        // A tap on the avatar reports index 5 and passes the like container and like icon as its
        // views; throttleFirst drops any further taps within one second of the first.
        RxView.clicks(mIvCircleAvatar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mOnItemListener != null) {
                            mOnItemListener.onItemClick((ViewGroup) mLlDynamicDetailLike, mIvDynamicDetailLike, 5);
                        }
                    }
                });
        // The comment text reports index 1, with the comment container as the parent view.
        RxView.clicks(mTvComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mOnItemListener != null) {
                            mOnItemListener.onItemClick((ViewGroup) mLlDynamicDetailComment, mTvComment, 1);
                        }
                    }
                });
        // Reward reports index 2 using the share container and share icon, so the listener tells
        // it apart only by the index.
        RxView.clicks(mReward)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mOnItemListener != null) {
                            mOnItemListener.onItemClick((ViewGroup) mLlDynamicDetailShare, mIvDynamicDetailShare, 2);
                        }
                    }
                });
        // Follow reports index 4 using the edit views; each of these casts throws
        // ClassCastException if the inherited container is not a ViewGroup.
        RxView.clicks(mFollow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mOnItemListener != null) {
                            mOnItemListener.onItemClick((ViewGroup) mLlDynamicDetailEdit, mIvDynamicDetailEdit, 4);
                        }
                    }
                });
    }
    @Override
    public void setItemState(boolean isChecked, View continer, ImageView imageView, TextView textView, int index, boolean checkChangeText) {
        // A -1 entry marks a slot that is turned off. INVISIBLE keeps its space when a placeholder
        // is needed, and GONE collapses it. An index past the array length skips this check.
        if (index < mImageNormalResourceIds.length) {
            if (mImageNormalResourceIds[index] == -1) {
                if (isNeedPlaceholder()) {
                    continer.setVisibility(View.INVISIBLE);
                } else {
                    continer.setVisibility(View.GONE);
                }
                return;
            }
        }

        // 选中的文字颜色
        if (isChecked) {
            textView.setTextColor(ContextCompat.getColor(getContext(), mTextCheckedColor));

            // Slot 0 ignores imageView and always draws mIvDynamicDetailLike. The icon is the "on"
            // one exactly when isChecked equals isClick: checked plus click gives on, checked
            // without click gives off, and the unchecked cases are the reverse. isClick is reset
            // after one use.
            if (index == 0) {
                // Overrides the checked colour set just above with the skin's liked colour.
                textView.setTextColor(SkinUtils.getColor(R.color.feed_liked));
                if (isClick) {
                    mIvDynamicDetailLike.setImageResource(R.mipmap.ico_momentslist_zan_on);
                    isClick = false;
                } else {
                    mIvDynamicDetailLike.setImageResource(R.mipmap.ico_momentslist_zan);
                }
            } else {
                // Slot 4 is a text button, so the resource becomes the text's background and the
                // text turns white to contrast with it.
                if (4 == index) {
                    textView.setBackgroundResource(mImageCheckedResourceIds[index]);
                    textView.setTextColor(Color.WHITE);
                } else {
                    imageView.setImageResource(mImageCheckedResourceIds[index]);
                }
            }
        } else {// 不选中的文字颜色
            textView.setTextColor(ContextCompat.getColor(getContext(), mTextNormalColor));

            if (index == 0) {
                if (isClick) {
                    mIvDynamicDetailLike.setImageResource(R.mipmap.ico_momentslist_zan);
                    isClick = false;
                } else {
                    mIvDynamicDetailLike.setImageResource(R.mipmap.ico_momentslist_zan_on);
                }
            } else {
                // When unchecked, slot 4 uses the normal background and black text.
                if (4 == index) {
                    textView.setBackgroundResource(mImageNormalResourceIds[index]);
                    textView.setTextColor(Color.BLACK);
                } else {
                    imageView.setImageResource(mImageNormalResourceIds[index]);
                }
            }
        }
        // The label changes only when the caller asks for it and a text exists for this index.
        if (checkChangeText && index < mTexts.length) {
            textView.setText(mTexts[index]);
        }
    }

    public void setCircleFollowButtonText(String text) {
        mTvCircleFollow.setText(text);
    }

    public void setAdoptContainerVisible(int visible) {
        mAdoptContianer.setVisibility(visible);
    }

    public void setAdoptImageResource(int resId) {
        mIvAdopt.setImageResource(resId);
    }

    public void showCircleState(boolean isShowCicle, boolean isFollow, String name, String iconUrl) {
        // The circle block and the comment text are shown one at a time, never together.
        mCircleView.setVisibility(isShowCicle ? VISIBLE : GONE);
        mTvComment.setVisibility(isShowCicle ? GONE : VISIBLE);

        // Passing false leaves follow and reward as they are, so once hidden they stay hidden
        // until someone makes them visible again.
        if (isFollow) {
            mFollow.setVisibility(GONE);
            mReward.setVisibility(GONE);
        }
        // An empty or null name keeps the previous name text.
        if (!TextUtils.isEmpty(name)) {
            mTvCircleName.setText(name);
        }
        // The avatar loads only while the circle block is visible; a placeholder shows during
        // loading and an error drawable shows if the load fails.
        if (isShowCicle) {
            Glide.with(mCircleView.getContext())
                    .load(iconUrl)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_error_image)
                    .into(mIvCircleAvatar);
        }
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE.
     */
    public void setcommentIpunt(int visiable) {
        mFlMenuComment.setVisibility(visiable);
    }
}
