/*
 * Puts the list view built by the base list fragment into a new CoordinatorLayout. A full-screen
 * dim layer sits behind, and the list sits on top as a hideable bottom sheet. The host drives the
 * page through show, hide and the shadow toggles. It hears back through the hide listener and
 * through an optional sheet callback that receives every event. The dynamic can be set before the
 * view exists or swapped later, and updateDynamic also clears and reloads the list.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * 底部弹出的评论列表：列表放在 BottomSheet 里，上方是可点击收起的阴影。
 * 同一个评论页会被宿主复用，换动态时 {@link #updateDynamic(DynamicDetailBean)} 重新加载。
 * 子类用 newInstance 把动态放在参数 "dynamic" 里。
 *
 * @param <P> 列表 presenter
 * @param <T> 评论数据类型
 */
public abstract class CommentFragment<P extends ITSListPresenter<T>, T extends BaseListBean> extends TSListFragment<P, T> {
    /**
     * Arguments key under which initView reads a Parcelable DynamicDetailBean.
     */
    public static final String BUNDLE_DYNAMIC = "dynamic";

    /**
     * Stays null if neither the host nor the arguments supply a dynamic; protected so subclasses
     * can read it.
     */
    protected DynamicDetailBean mDynamicDetailBean;
    /**
     * Only stored in this class and never called here; protected so subclasses can report count
     * changes through it.
     */
    protected OnCommentCountUpdateListener mOnCommentCountUpdateListener;
    protected OnCommentHideListener mOnCommentHideListener;

    /**
     * Created in getContentView and null until then, which is why show and hide check it first.
     */
    private BottomSheetBehavior<View> mBehavior;
    /**
     * Host callback; the internal sheet callback passes every state change and slide on to it.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;
    /**
     * Starts GONE and changes only through showShadow and hideShadow.
     */
    private View mCommentShadow;

    @Override
    public View getContentView() {
        View sheet = super.getContentView();
        CoordinatorLayout root = new CoordinatorLayout(mActivity);
        // 阴影铺满，点击收起评论
        mCommentShadow = new View(mActivity);
        mCommentShadow.setBackgroundColor(Color.parseColor("#66000000"));
        mCommentShadow.setVisibility(View.GONE);
        // Tapping the shadow hides the sheet, and the sheet callback below then fires the hide
        // listener.
        mCommentShadow.setOnClickListener(v -> hide());
        root.addView(mCommentShadow, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 评论列表占屏幕高度的 2/3
        int sheetHeight = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        // The multiply comes before the integer division: a 1920-pixel screen gives 1920 * 2 / 3 =
        // 1280, and a 1000-pixel screen gives 666.
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sheetHeight);
        mBehavior = new BottomSheetBehavior<>();
        mBehavior.setHideable(true);
        // With hideable on and collapsed skipped, a downward drag takes the sheet straight from
        // expanded to hidden.
        mBehavior.setSkipCollapsed(true);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetParams.setBehavior(mBehavior);
        sheetParams.gravity = android.view.Gravity.BOTTOM;
        root.addView(sheet, sheetParams);
        // Handles the hidden state itself and then forwards every event, so setting a host
        // callback does not replace the hide listener.
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN && mOnCommentHideListener != null) {
                    mOnCommentHideListener.onCommentHide();
                }
                if (mBottomSheetCallback != null) {
                    mBottomSheetCallback.onStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (mBottomSheetCallback != null) {
                    mBottomSheetCallback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
        return root;
    }

    @Override
    public void initView(View rootView) {
        // 宿主在添加前已设过的动态优先
        if (mDynamicDetailBean == null && getArguments() != null) {
            mDynamicDetailBean = getArguments().getParcelable(BUNDLE_DYNAMIC);
        }
        // The dynamic is already in place when the base class initialises the list.
        super.initView(rootView);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * 弹出评论
     */
    public void show() {
        // Before getContentView has run there is no behavior, so an earlier call does nothing.
        if (mBehavior != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 收起评论，收起后宿主在回调里把本页隐藏
     */
    public void hide() {
        if (mBehavior != null) {
            // Reaching STATE_HIDDEN runs the internal callback, which calls the hide listener and
            // then the host callback.
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public void showShadow() {
        if (mCommentShadow != null) {
            mCommentShadow.setVisibility(View.VISIBLE);
        }
    }

    public void hideShadow() {
        if (mCommentShadow != null) {
            mCommentShadow.setVisibility(View.GONE);
        }
    }

    public DynamicDetailBean getCurrentDynamicDetailBean() {
        return mDynamicDetailBean;
    }

    /**
     * 只换动态，不重新加载（下次 {@link #updateDynamic(DynamicDetailBean)} 或进入时加载）
     */
    public void setCurrentDynamicDetailBean(DynamicDetailBean dynamicDetailBean) {
        mDynamicDetailBean = dynamicDetailBean;
    }

    /**
     * 换成另一条动态并重新加载评论
     */
    public void updateDynamic(DynamicDetailBean dynamicDetailBean) {
        mDynamicDetailBean = dynamicDetailBean;
        // The old items are removed before the reload is started; refreshData and startRefrsh hand
        // the reload to the base list.
        mListDatas.clear();
        refreshData();
        startRefrsh();
    }

    /**
     * 评论弹窗的滑动回调，宿主用它在收起时隐藏本页；null 去掉
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback bottomSheetCallback) {
        mBottomSheetCallback = bottomSheetCallback;
    }

    public void setOnCommentCountUpdateListener(OnCommentCountUpdateListener onCommentCountUpdateListener) {
        mOnCommentCountUpdateListener = onCommentCountUpdateListener;
    }

    public void setOnCommentHideListener(OnCommentHideListener onCommentHideListener) {
        mOnCommentHideListener = onCommentHideListener;
    }

    /**
     * 评论页收起
     */
    public interface OnCommentHideListener {
        void onCommentHide();
    }

    /**
     * 评论数变化（发送、删除评论后），传入动态的评论总数
     */
    public interface OnCommentCountUpdateListener {
        void onCommentCountUpdate(int allCommentCount);
    }
}
