/*
 * A RecyclerView with its own centring layout manager and a swappable snap helper, driven by one
 * scroll listener. When a drag starts, it reports the current item. On each scroll pass, it
 * reapplies the transformer and reports how far the current item has moved. When scrolling stops,
 * it reports the end and then recomputes which item is centred. currentPosition is the shared
 * state: only updateCurrentItem changes it, and setAdapter resets it.
 */
package com.evratix.thinksnsplus.modules.tango.make.view.horizontalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.evratix.thinksnsplus.modules.tango.make.view.horizontalview.transform.HorizontalScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 总把一个条目停在正中的横向列表：滑动结束后吸附到离中心最近的条目，
 * 滑动中按条目离中心的距离交给 HorizontalScrollItemTransformer 变形，
 * 当前条目改变时通知 OnItemChangedListener，滑动开始/进行/结束通知 ScrollStateChangeListener。
 */
public class HorizontalView extends RecyclerView {

    private final CenterLayoutManager layoutManager;
    private SnapHelper snapHelper;
    /**
     * Default duration for programmatic smooth scrolls, read by CenterLayoutManager each time it
     * plans one.
     */
    private int itemTransitionTimeMillis = 300;
    private HorizontalScrollItemTransformer itemTransformer;
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    /**
     * 当前停在中间的条目（适配器位置）
     */
    private int currentPosition = NO_POSITION;

    public HorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new CenterLayoutManager(context);
        setLayoutManager(layoutManager);
        // Installs the default snap behaviour of one item per fling.
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    notifyScrollStart();
                } else if (newState == SCROLL_STATE_IDLE) {
                    // The end is reported before updateCurrentItem runs, so during onScrollEnd
                    // getCurrentItem still returns the previous position.
                    notifyScrollEnd();
                    updateCurrentItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransform();
                notifyScroll();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    /**
     * true：一次快滑可越过多个条目；false：一次只翻一个
     */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            // Detaching first is required because a RecyclerView accepts only one fling listener,
            // and attaching a second snap helper without this throws IllegalStateException.
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /**
     * 点击或代码滚动到某条目时用时（毫秒）
     */
    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(HorizontalScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        // Applied right away so children already laid out are transformed without waiting for a
        // scroll.
        applyItemTransform();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        // Duplicates are not filtered, so a listener added twice is notified twice.
        onItemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // Resetting makes the first updateCurrentItem after new data always notify listeners, even
        // if the same position ends up centred.
        currentPosition = NO_POSITION;
        if (adapter instanceof InfiniteScrollAdapter) {
            // For an infinite adapter this starts near the middle of its huge range so there are
            // items on both sides; offset 0 puts it at the leading edge, and the posted runnable
            // then centres it.
            layoutManager.scrollToPositionWithOffset(((InfiniteScrollAdapter) adapter).getCenterPosition(), 0);
        }
        // 等布局完成后把起始条目移到正中
        post(new Runnable() {
            @Override
            public void run() {
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView != null) {
                    int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
                    if (distance != null) {
                        // scrollBy triggers onScrolled, so transforms and onScroll listeners
                        // already run here before the explicit calls below.
                        scrollBy(distance[0], distance[1]);
                    }
                }
                applyItemTransform();
                updateCurrentItem();
            }
        });
    }

    private void applyItemTransform() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, getCenterOffset(child));
        }
    }

    /**
     * 条目中心离本控件中心的距离，以条目尺寸为单位（左/上为负）
     */
    private float getCenterOffset(View child) {
        if (layoutManager.getOrientation() == HORIZONTAL) {
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Example: in a 1000-pixel view, a 200-pixel child spanning 700..900 has centre 800,
            // giving (800 - 500) / 200 = 1.5 items to the right; a zero-size child reports 0 to
            // avoid dividing by zero.
            return child.getWidth() == 0 ? 0 : (childCenter - getWidth() / 2f) / child.getWidth();
        }
        float childCenter = (child.getTop() + child.getBottom()) / 2f;
        return child.getHeight() == 0 ? 0 : (childCenter - getHeight() / 2f) / child.getHeight();
    }

    @Nullable
    private View findCenterView() {
        // Uses the snap helper's choice, so "centre" here is the same item that scrolling settles
        // on.
        return snapHelper.findSnapView(layoutManager);
    }

    @SuppressWarnings("unchecked")
    private void updateCurrentItem() {
        View center = findCenterView();
        if (center == null) {
            return;
        }
        int position = getChildAdapterPosition(center);
        // Skips an unchanged position so listeners hear only real changes.
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(center);
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyScrollStart() {
        // Nothing is reported while currentPosition is NO_POSITION or its holder is not laid out.
        ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
        if (holder == null) {
            return;
        }
        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
            listener.onScrollStart(holder, currentPosition);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyScrollEnd() {
        View center = findCenterView();
        if (center == null) {
            return;
        }
        ViewHolder holder = getChildViewHolder(center);
        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
            // The position comes from the centre view, not currentPosition, because
            // updateCurrentItem has not yet run at this point.
            listener.onScrollEnd(holder, getChildAdapterPosition(center));
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyScroll() {
        if (scrollStateChangeListeners.isEmpty() || currentPosition == NO_POSITION) {
            return;
        }
        ViewHolder currentHolder = findViewHolderForAdapterPosition(currentPosition);
        if (currentHolder == null) {
            return;
        }
        float offset = getCenterOffset(currentHolder.itemView);
        // 当前条目往左移（offset<0）时新条目在右边
        int newIndex = offset < 0 ? currentPosition + 1 : currentPosition - 1;
        // Example: offset -0.3 gives newIndex currentPosition + 1 and scrollPosition -0.3; beyond
        // one item it stays at ±1. newHolder may be null when that item is not laid out, and at
        // position 0 newIndex can be -1.
        float scrollPosition = Math.max(-1f, Math.min(1f, offset));
        ViewHolder newHolder = findViewHolderForAdapterPosition(newIndex);
        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
            listener.onScroll(scrollPosition, currentPosition, newIndex, currentHolder, newHolder);
        }
    }

    /**
     * 代码滚动（smoothScrollToPosition）时把目标条目停在正中，用时 itemTransitionTimeMillis
     */
    private class CenterLayoutManager extends LinearLayoutManager {

        CenterLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    // Returns the shift that brings the view's centre to the box's centre,
                    // whatever snapPreference says; for a box of 0..1000 and a view of 100..300,
                    // that is 500 - 200 = 300.
                    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                }

                @Override
                protected int calculateTimeForDeceleration(int dx) {
                    // The time is fixed whatever the distance, so near and far targets take
                    // equally long to arrive.
                    return itemTransitionTimeMillis;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }

    /**
     * The type parameter lets callers receive their own holder type; the calls inside
     * HorizontalView are unchecked.
     */
    public interface OnItemChangedListener<T extends ViewHolder> {
        /**
         * @param viewHolder      停在正中的条目
         * @param adapterPosition 它的适配器位置
         */
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * @param scrollPosition 当前条目离中心的距离（-1..1，以条目尺寸为单位）
         */
        void onScroll(float scrollPosition, int currentIndex, int newIndex,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
