/*
 * Lays items out in a line, and through a PagerSnapHelper makes each fling stop on one whole item,
 * so a RecyclerView behaves as a pager. It reports three events to one listener. The first is a
 * child attaching while it is the only child, meaning the list is ready. The second is a child
 * detaching, with the direction of the last scroll. The third is scrolling coming to rest, with
 * the snapped position. The snap helper and the child-attach listener are wired when the manager
 * attaches to a RecyclerView, and the listener is removed on detach.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页滑动的视频列表布局：每次滑动停在一个条目上，并回调页面的选中与释放
 */
public class VideoListLayoutManager extends LinearLayoutManager {
    /**
     * Created once and attached to whichever RecyclerView this manager joins.
     */
    private final PagerSnapHelper mPagerSnapHelper;
    /**
     * Optional; every callback checks it for null, so events before setOnViewPagerListener are
     * dropped.
     */
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * 最近一次滑动的位移，大于等于 0 为向下一页
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // 第一个条目放上时，列表初始化完成
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mOnViewPagerListener != null) {
                // Direction comes from the last scroll delta, with zero or positive counting as
                // next. After scrollVerticallyBy(-40, ...) a detaching item reports isNext false.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public VideoListLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Both hooks need the real RecyclerView, which is only known here; the child listener is
        // removed again in onDetachedFromWindow.
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // 滑动停下时，吸附到的条目即为选中页
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            // The snapped view's position is the selected page; with 10 items, stopping on
            // position 9 reports bottom true. No snap view means no callback.
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records the delta before scrolling, so views detached during this scroll already see its
        // direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same as the vertical case, for horizontal lists.
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        mOnViewPagerListener = onViewPagerListener;
    }

    public interface OnViewPagerListener {
        /**
         * 列表放上第一个条目
         */
        void onInitComplete();

        /**
         * 条目移出屏幕
         *
         * @param isNext   是否是滑向下一页时移出的
         * @param position 移出的位置
         */
        void onPageRelease(boolean isNext, int position);

        /**
         * 滑动停在某一页
         *
         * @param position 选中的位置
         * @param bottom   是否是最后一页
         */
        void onPageSelected(int position, boolean bottom);
    }
}
