/*
 * A bottom action bar whose slots are looked up by fixed ids in an inflated layout. Any id the
 * layout lacks leaves its fields null, and every later step checks for that. The constructor
 * inflates getLyaoutId(), finds the views, then calls initChildView and initListener, which
 * subclasses can override to swap layouts and add views. Taps go through setSlotClick to the
 * listener with the slot's index. setItemIsChecked goes through setItemState, which picks the text
 * colour and icon from the per-index arrays. Index 3 has no views or handling here.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.R;

/**
 * Bottom menu of the dynamic detail page: like (0), comment (1), share (2), more (3) and edit (4)
 * slots. A tap on a slot goes to the OnItemClickListener with the slot's index; setItemIsChecked
 * switches a slot's icon and text colour. Subclasses give their own layout and find their own
 * views in initChildView.
 */
public class DynamicDetailMenuView extends FrameLayout {
    /**
     * Slot indices, which also index mImageNormalResourceIds, mImageCheckedResourceIds and mTexts.
     */
    public static final int ITEM_POSITION_0 = 0;
    public static final int ITEM_POSITION_1 = 1;
    public static final int ITEM_POSITION_2 = 2;
    public static final int ITEM_POSITION_3 = 3;
    public static final int ITEM_POSITION_4 = 4;

    protected View mLlDynamicDetailLike;
    protected ImageView mIvDynamicDetailLike;
    protected TextView mTvDynamicDetailLike;
    protected View mLlDynamicDetailComment;
    protected ImageView mIvDynamicDetailComment;
    protected TextView mTvDynamicDetailComment;
    protected View mLlDynamicDetailShare;
    protected ImageView mIvDynamicDetailShare;
    protected TextView mTvDynamicDetailShare;
    protected View mLlDynamicDetailEdit;
    protected ImageView mIvDynamicDetailEdit;
    protected TextView mTvDynamicDetailEdit;

    /**
     * -1 marks a slot with no icon to swap, so setItemState leaves its image unchanged; by default
     * only index 0 has icons. Each array needs at least index+1 entries for any slot passed to
     * setItemState.
     */
    protected int[] mImageNormalResourceIds = {R.mipmap.ico_momentslist_zan, -1, -1, -1, -1};
    protected int[] mImageCheckedResourceIds = {R.mipmap.ico_momentslist_zan_on, -1, -1, -1, -1};
    /**
     * Empty by default, so checkChangeText swaps no text until a subclass fills it; setItemState
     * checks the index against its length.
     */
    protected String[] mTexts = {};
    /**
     * These are colour resource ids, not colour values; setItemState resolves them through
     * getResources().getColor.
     */
    protected int mTextNormalColor = android.R.color.darker_gray;
    protected int mTextCheckedColor = android.R.color.black;
    /**
     * Set by a tap on the like slot, read once by setItemState to pick the like icon
     */
    protected boolean isClick;

    protected OnItemClickListener mOnItemListener;

    public DynamicDetailMenuView(Context context) {
        this(context, null);
    }

    public DynamicDetailMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These calls run during this constructor, before subclass field initialisers, so
        // overrides of getLyaoutId, initChildView and initListener must not rely on subclass
        // fields.
        LayoutInflater.from(context).inflate(getLyaoutId(), this);
        mLlDynamicDetailLike = findViewById(R.id.ll_dynamic_detail_like);
        mIvDynamicDetailLike = findViewById(R.id.iv_dynamic_detail_like);
        mTvDynamicDetailLike = findViewById(R.id.tv_dynamic_detail_like);
        mLlDynamicDetailComment = findViewById(R.id.ll_dynamic_detail_comment);
        mIvDynamicDetailComment = findViewById(R.id.iv_dynamic_detail_comment);
        mTvDynamicDetailComment = findViewById(R.id.tv_dynamic_detail_comment);
        mLlDynamicDetailShare = findViewById(R.id.ll_dynamic_detail_share);
        mIvDynamicDetailShare = findViewById(R.id.iv_dynamic_detail_share);
        mTvDynamicDetailShare = findViewById(R.id.tv_dynamic_detail_share);
        mLlDynamicDetailEdit = findViewById(R.id.ll_dynamic_detail_edit);
        mIvDynamicDetailEdit = findViewById(R.id.iv_dynamic_detail_edit);
        mTvDynamicDetailEdit = findViewById(R.id.tv_dynamic_detail_edit);
        initChildView();
        initListener();
    }

    public int getLyaoutId() {
        return R.layout.view_dynamic_detail_menu;
    }

    /**
     * Finds the views a subclass's layout adds
     */
    public void initChildView() {
    }

    /**
     * Each slot present in the layout reports its index on a tap
     */
    public void initListener() {
        // 布局里没有点赞容器时点赞图标自己响应
        setSlotClick(mLlDynamicDetailLike != null ? mLlDynamicDetailLike : mIvDynamicDetailLike, mIvDynamicDetailLike, ITEM_POSITION_0);
        setSlotClick(mLlDynamicDetailComment, mIvDynamicDetailComment, ITEM_POSITION_1);
        setSlotClick(mLlDynamicDetailShare, mIvDynamicDetailShare, ITEM_POSITION_2);
        setSlotClick(mLlDynamicDetailEdit, mIvDynamicDetailEdit, ITEM_POSITION_4);
    }

    private void setSlotClick(View container, ImageView imageView, int index) {
        // A slot missing from the layout gets no listener, and its taps are never reported.
        if (container == null) {
            return;
        }
        // The listener field is read at tap time, so setOnItemListener may be called after
        // construction.
        container.setOnClickListener(v -> {
            if (index == ITEM_POSITION_0) {
                isClick = true;
            }
            if (mOnItemListener != null) {
                // The parent argument is the container only when it is a ViewGroup. When the like
                // icon stands in for a missing container, it is null.
                mOnItemListener.onItemClick(container instanceof ViewGroup ? (ViewGroup) container : null, imageView, index);
            }
        });
    }

    /**
     * Whether a hidden slot keeps its space
     */
    public boolean isNeedPlaceholder() {
        return false;
    }

    /**
     * Shows a slot checked (liked, collected ...) or not
     */
    public void setItemIsChecked(boolean isChecked, int index) {
        switch (index) {
            case ITEM_POSITION_0:
                // A full state change needs both container and text. A layout with only the like
                // icon gets just its icon swapped, e.g. checked uses mImageCheckedResourceIds[0].
                if (mLlDynamicDetailLike != null && mTvDynamicDetailLike != null) {
                    setItemState(isChecked, mLlDynamicDetailLike, mIvDynamicDetailLike, mTvDynamicDetailLike, index, false);
                } else if (mIvDynamicDetailLike != null) {
                    // 只有点赞图标的布局
                    mIvDynamicDetailLike.setImageResource(isChecked ? mImageCheckedResourceIds[index] : mImageNormalResourceIds[index]);
                }
                break;
            case ITEM_POSITION_1:
                if (mLlDynamicDetailComment != null && mTvDynamicDetailComment != null) {
                    setItemState(isChecked, mLlDynamicDetailComment, mIvDynamicDetailComment, mTvDynamicDetailComment, index, false);
                }
                break;
            case ITEM_POSITION_2:
                if (mLlDynamicDetailShare != null && mTvDynamicDetailShare != null) {
                    setItemState(isChecked, mLlDynamicDetailShare, mIvDynamicDetailShare, mTvDynamicDetailShare, index, false);
                }
                break;
            case ITEM_POSITION_4:
                if (mLlDynamicDetailEdit != null && mTvDynamicDetailEdit != null) {
                    setItemState(isChecked, mLlDynamicDetailEdit, mIvDynamicDetailEdit, mTvDynamicDetailEdit, index, false);
                }
                break;
            // Index 3 and unknown indices change nothing.
            default:
        }
    }

    public void setItemState(boolean isChecked, View continer, ImageView imageView, TextView textView, int index, boolean checkChangeText) {
        // textView must be non-null; the callers in this class check for that first.
        textView.setTextColor(getResources().getColor(isChecked ? mTextCheckedColor : mTextNormalColor));
        int res = isChecked ? mImageCheckedResourceIds[index] : mImageNormalResourceIds[index];
        if (imageView != null && res != -1) {
            imageView.setImageResource(res);
        }
        if (checkChangeText && index < mTexts.length) {
            textView.setText(mTexts[index]);
        }
    }

    public void setOnItemListener(OnItemClickListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View v, int position);
    }
}
