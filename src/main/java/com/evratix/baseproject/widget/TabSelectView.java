/*
 * A vertical header made of a bar with a left icon, a horizontally scrolling row of tab titles and
 * a right icon, with a 1px divider under it. initTabView ties the titles to a ViewPager, and
 * notifyDataSetChanged builds one title view per string. A tap on a title sets the pager's page,
 * and the pager's onPageSelected calls updateSelected, which sets each title's text size, colour
 * and indicator line. The style setters only store values, and titles read them when built or on
 * the next updateSelected, so call the setters before initTabView. TabTitleView draws its own
 * indicator.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部导航栏：左侧按钮，与 ViewPager 联动的标签，右侧按钮，底部分割线。
 */
public class TabSelectView extends LinearLayout {
    /** 指示线与文字等宽 */
    public static final int INDICATOR_MODE_WRAP_CONTENT = 1;
    /** 指示线固定宽度 */
    public static final int INDICATOR_MODE_EXACTLY = 2;

    /**
     * Holds the caller's list as passed to notifyDataSetChanged; getSimplePagerTitleView reads
     * titles from it by index.
     */
    protected List<String> mStringList = new ArrayList<>();
    protected ViewPager mViewPager;

    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvRight;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private View mDivider;

    private int mTabNormalColor;
    private int mTabSelectedColor;
    private int mIndicatorColor;
    private int mTabNormalTextSize;
    private int mTabChoosedTextSize;
    private int mTabTextBackgroundRes;
    private int mTabSpacingStart;
    private int mTabSpacingTop;
    private int mIndicatorMode = INDICATOR_MODE_WRAP_CONTENT;
    /**
     * Indicator thickness in px; in INDICATOR_MODE_EXACTLY it also sets the line width, at eight
     * times this value.
     */
    private int mDefaultTabLineHeight;
    private int mXOffset;
    private int mYOffset;
    /**
     * When true, tabs share the bar width equally instead of wrapping their text and scrolling.
     */
    private boolean mAdjustMode;

    public TabSelectView(Context context) {
        this(context, null);
    }

    public TabSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTabNormalColor = ContextCompat.getColor(context, R.color.popup_des);
        mTabSelectedColor = ContextCompat.getColor(context, R.color.popup_item);
        mIndicatorColor = ContextCompat.getColor(context, R.color.look_more);
        mTabNormalTextSize = getResources().getDimensionPixelSize(R.dimen.tab_text_size);
        // The selected size equals the normal size until setTabChoosedTextSize changes it.
        mTabChoosedTextSize = mTabNormalTextSize;
        mDefaultTabLineHeight = getResources().getDimensionPixelSize(R.dimen.tab_line_height);
        mTabSpacingStart = getResources().getDimensionPixelSize(R.dimen.popup_item_padding);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int barHeight = getResources().getDimensionPixelSize(R.dimen.tab_bar_height);
        mIvLeft = new ImageView(context);
        mIvLeft.setScaleType(ImageView.ScaleType.CENTER);
        // The side icons are square and as tall as the bar.
        row.addView(mIvLeft, new LayoutParams(barHeight, barHeight));
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(HORIZONTAL);
        // The title row wraps its content, so it can grow wider than the scroll view and scroll;
        // its height matches the bar.
        mScrollView.addView(mTitleContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, barHeight));
        row.addView(mScrollView, new LayoutParams(0, barHeight, 1));
        mIvRight = new ImageView(context);
        mIvRight.setScaleType(ImageView.ScaleType.CENTER);
        row.addView(mIvRight, new LayoutParams(barHeight, barHeight));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        mDivider = new View(context);
        mDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.tab_divider));
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * 绑定 ViewPager 和标签
     */
    public void initTabView(ViewPager viewPager, List<String> titles) {
        mViewPager = viewPager;
        // Each call adds another listener, so calling initTabView again on the same pager runs
        // updateSelected twice per page change.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelected(position);
            }
        });
        notifyDataSetChanged(titles);
    }

    public void notifyDataSetChanged(List<String> titles) {
        // A null list becomes an empty one, leaving no titles.
        mStringList = titles == null ? new ArrayList<>() : titles;
        mTitleContainer.removeAllViews();
        for (int i = 0; i < mStringList.size(); i++) {
            // The cast requires any override of getSimplePagerTitleView to return a View.
            View title = (View) getSimplePagerTitleView(getContext(), i);
            LayoutParams params = mAdjustMode
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // Spacing goes only between wrapped tabs, never before the first. In adjust mode the
            // weights divide the space instead, e.g. three tabs each get a third of the width.
            if (i > 0 && !mAdjustMode) {
                params.leftMargin = mTabSpacingStart;
            }
            mTitleContainer.addView(title, params);
        }
        if (mAdjustMode) {
            // Fill viewport stretches the title row to the scroll view's width so the weights have
            // room to share.
            mScrollView.setFillViewport(true);
        }
        // Without a pager, the first title is selected.
        updateSelected(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    /**
     * 标签视图，子类可以替换
     */
    @NonNull
    public IPagerTitleView getSimplePagerTitleView(Context context, final int index) {
        TabTitleView titleView = new TabTitleView(context);
        titleView.setNormalColor(mTabNormalColor);
        titleView.setSelectedColor(mTabSelectedColor);
        titleView.setText(mStringList.get(index));
        // Padding is xOffset on both sides, mTabSpacingTop + mYOffset on top and none below, e.g.
        // 8 and 4 give 12px above the text.
        titleView.setPadding(mXOffset, mTabSpacingTop + mYOffset, mXOffset, 0);
        // The background goes on the inner TextView, not the whole tab, so it follows the text's
        // bounds.
        if (mTabTextBackgroundRes != 0) {
            titleView.getmText().setBackgroundResource(mTabTextBackgroundRes);
        }
        titleView.setOnClickListener(v -> {
            if (mViewPager != null) {
                // Changing the page fires onPageSelected, which restyles all titles.
                mViewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    public IPagerTitleView getIpagerTitleView(int index) {
        // An out-of-range index returns null instead of throwing.
        if (index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private void updateSelected(int position) {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mTitleContainer.getChildAt(i);
            // Only TabTitleView children are restyled; other title views that a subclass returns
            // are left unchanged.
            if (child instanceof TabTitleView) {
                TabTitleView title = (TabTitleView) child;
                // Indicator settings are reapplied each time, so setter changes show on the next
                // selection. EXACTLY gives a width of height×8, e.g. 3px → 24px; otherwise 0 is
                // passed, which means the text width.
                title.setIndicator(mIndicatorColor, mDefaultTabLineHeight,
                        mIndicatorMode == INDICATOR_MODE_EXACTLY ? mDefaultTabLineHeight * 8 : 0);
                if (i == position) {
                    // Sizes are in px, as read from dimension resources.
                    title.getmText().setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabChoosedTextSize);
                    title.onSelected(i, count);
                } else {
                    title.getmText().setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabNormalTextSize);
                    title.onDeselected(i, count);
                }
            }
        }
    }

    public void setLeftImg(int resId) {
        mIvLeft.setImageResource(resId);
    }

    /**
     * 左侧按钮点击；未设置监听时关闭 fragment 所在的页面
     */
    public void setLeftClickListener(Fragment fragment, TabLeftRightClickListener listener) {
        mIvLeft.setOnClickListener(v -> {
            if (listener != null) {
                listener.buttonClick();
            } else if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        });
    }

    public void setRightClickListener(Fragment fragment, TabLeftRightClickListener listener) {
        mIvRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.buttonClick();
            }
        });
    }

    /**
     * 右侧文字按钮，放在右侧图标前；点击同右侧按钮（见 setRightClickListener）
     */
    public TextView getRightTextView() {
        // Created only on the first call and inserted just before the right icon in the bar.
        if (mTvRight == null) {
            mTvRight = new TextView(getContext());
            mTvRight.setGravity(Gravity.CENTER);
            mTvRight.setTextColor(mTabSelectedColor);
            // Uses the normal tab size and selected colour as they are at creation; later setter
            // calls do not change them.
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabNormalTextSize);
            mTvRight.setPadding(mTabSpacingStart, 0, mTabSpacingStart, 0);
            LinearLayout row = (LinearLayout) mIvRight.getParent();
            row.addView(mTvRight, row.indexOfChild(mIvRight), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            // Taps forward to the right icon, so they run whatever setRightClickListener set as of
            // the tap.
            mTvRight.setOnClickListener(v -> mIvRight.performClick());
        }
        return mTvRight;
    }

    public void showDivider(boolean isShow) {
        mDivider.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setTabSelectedColorResource(int colorRes) {
        // Title colours are copied into each TabTitleView when it is built, so this only affects
        // titles built afterwards.
        mTabSelectedColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setTabNormalColorResource(int colorRes) {
        mTabNormalColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setIinePagerIndicatorColor(int colorRes) {
        mIndicatorColor = ContextCompat.getColor(getContext(), colorRes);
    }

    /**
     * @param dimenRes 选中标签的字号
     */
    public void setTabChoosedTextSize(int dimenRes) {
        // Takes a dimension resource id and stores pixels; setTabSpacingStart, by contrast, takes
        // pixels directly.
        mTabChoosedTextSize = getResources().getDimensionPixelSize(dimenRes);
    }

    public int getTabChoosedTextSize() {
        return mTabChoosedTextSize;
    }

    /**
     * @param dimenRes 未选中标签的字号
     */
    public void setTabNormalTextSize(int dimenRes) {
        mTabNormalTextSize = getResources().getDimensionPixelSize(dimenRes);
    }

    public void setTabTextBackgroundRes(int drawableRes) {
        mTabTextBackgroundRes = drawableRes;
    }

    public void setTabSpacingStart(int tabSpacingStart) {
        // Pixels; read when titles are built and by getRightTextView for its side padding.
        mTabSpacingStart = tabSpacingStart;
    }

    public void setTabSpacingTop(int tabSpacingTop) {
        mTabSpacingTop = tabSpacingTop;
    }

    public void setIndicatorMode(int indicatorMode) {
        // Expects INDICATOR_MODE_WRAP_CONTENT or INDICATOR_MODE_EXACTLY; any other value acts as
        // wrap content.
        mIndicatorMode = indicatorMode;
    }

    public void setDefaultTabLinehegiht(int height) {
        mDefaultTabLineHeight = height;
    }

    public void setXOffset(int xOffset) {
        mXOffset = xOffset;
    }

    public void setYOffset(int yOffset) {
        mYOffset = yOffset;
    }

    public void setAdjustMode(boolean adjustMode) {
        // Read in notifyDataSetChanged, so set it before the titles are built.
        mAdjustMode = adjustMode;
    }

    public interface TabLeftRightClickListener {
        void buttonClick();
    }

    /**
     * 标签：文字加选中时的指示线
     */
    public static class TabTitleView extends FrameLayout implements IPagerTitleView {
        private final TextView mText;
        private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mNormalColor;
        private int mSelectedColor;
        private int mLineHeight;
        private int mLineWidth;
        private boolean mSelected;

        public TabTitleView(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; without this the indicator line is never drawn.
            setWillNotDraw(false);
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        public TextView getmText() {
            return mText;
        }

        public void setText(String text) {
            mText.setText(text);
        }

        public void setNormalColor(int normalColor) {
            mNormalColor = normalColor;
        }

        public void setSelectedColor(int selectedColor) {
            mSelectedColor = selectedColor;
        }

        /**
         * @param lineWidth 指示线宽度，0 表示与文字等宽
         */
        void setIndicator(int color, int lineHeight, int lineWidth) {
            mIndicatorPaint.setColor(color);
            mLineHeight = lineHeight;
            // updateSelected calls this before onSelected or onDeselected, which invalidate and
            // redraw with these values.
            mLineWidth = lineWidth;
        }

        @Override
        public void onSelected(int index, int totalCount) {
            mSelected = true;
            mText.setTextColor(mSelectedColor);
            invalidate();
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            mSelected = false;
            mText.setTextColor(mNormalColor);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Unselected tabs and a zero line height draw no line; mLineHeight stays 0 until
            // setIndicator is called.
            if (!mSelected || mLineHeight <= 0) {
                return;
            }
            float lineWidth = mLineWidth > 0 ? mLineWidth : mText.getWidth();
            // The line is centred horizontally at the bottom edge, e.g. a 120px tab with a 24px
            // line spans 48 to 72.
            float left = (getWidth() - lineWidth) / 2f;
            canvas.drawRect(left, getHeight() - mLineHeight, left + lineWidth, getHeight(), mIndicatorPaint);
        }
    }
}
