/*
 * Lists circles as a horizontal row of centered text items inside a HorizontalScrollView with no
 * scroll bar, one item per CircleListBean, and reports a tapped item through
 * OnMineCircleFollowClickListener. initData rebuilds the whole row on each call, so the add-button
 * flag must be set before calling it, while the listener is read at tap time and may be set later.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * 个人主页 / 我的 里的圈子列表：横向排列的圈子，点击一个圈子交给关注点击监听。
 */
public class MineCircleView extends LinearLayout {
    /**
     * Holds the item views and is the scroll view's only child, since HorizontalScrollView accepts
     * just one.
     */
    private final LinearLayout mCircleContainer;
    private OnMineCircleFollowClickListener mOnMineCircleFollowClickListener;
    private boolean mNeedBtAddMine;
    /** 样式：0 我的页，1 个人主页 */
    private int mCurrentStyleType;

    public MineCircleView(Context context) {
        this(context, null);
    }

    public MineCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        mCircleContainer = new LinearLayout(context);
        mCircleContainer.setOrientation(HORIZONTAL);
        scrollView.addView(mCircleContainer);
        // The scroll view fills the width and wraps its height, so the row scrolls sideways once
        // its items are wider than the view.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCurrentStyleType(int currentStyleType) {
        mCurrentStyleType = currentStyleType;
    }

    /**
     * 是否在列表末尾显示 "加入圈子" 按钮
     */
    public void setNeedBtAddMine(boolean needBtAddMine) {
        mNeedBtAddMine = needBtAddMine;
    }

    public void setOnMineCircleFollowClickListener(OnMineCircleFollowClickListener listener) {
        mOnMineCircleFollowClickListener = listener;
    }

    public void initData(List<CircleListBean> circleList, boolean isMine, UserInfoBean userInfoBean,
                         CircleNewJoinerTipBean tipBean) {
        // Clearing first makes repeated calls replace the row instead of adding to it; a null list
        // leaves the row empty.
        mCircleContainer.removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.popup_item_padding);
        if (circleList != null) {
            for (CircleListBean bean : circleList) {
                TextView item = new TextView(getContext());
                item.setGravity(Gravity.CENTER);
                item.setPadding(padding, padding, padding, padding);
                item.setText(bean.getName());
                // Each lambda captures its own bean, so the listener receives the circle that was
                // tapped together with the tapped view.
                item.setOnClickListener(v -> {
                    if (mOnMineCircleFollowClickListener != null) {
                        mOnMineCircleFollowClickListener.onFollowClick(v, bean);
                    }
                });
                mCircleContainer.addView(item);
            }
        }
        // The add item appears only when the flag from setNeedBtAddMine and the isMine argument
        // are both true.
        if (mNeedBtAddMine && isMine) {
            TextView add = new TextView(getContext());
            add.setGravity(Gravity.CENTER);
            add.setPadding(padding, padding, padding, padding);
            add.setText(R.string.circle_add);
            mCircleContainer.addView(add);
        }
    }

    public interface OnMineCircleFollowClickListener {
        void onFollowClick(View view, CircleListBean circleListBean);
    }

    public interface OnMineCircleShareClickListener {
        void onShareClick(ImageView bgView, CircleListBean bean);
    }
}
