/*
 * Turns the horizontal AppCompatSeekBar into a vertical one whose value grows from bottom to top.
 * Measuring and sizing swap width and height before delegating, and onDraw rotates the canvas so
 * the superclass draws its horizontal track up the view. Touch handling maps the finger's Y
 * position directly to progress. In scrolling-container mode it waits until the finger has moved
 * past touchSlop before taking the gesture from the parent.
 */
package io.dcloud.uniplugin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    private boolean dragging;


    /**
     * This offset is added to the computed progress only while the touch lies between the
     * paddings; the two out-of-range cases ignore it.
     */
    public float progressOffset;
    // True when the seekbar is in a scrolling container.
    private boolean inScrollingContainer = false;

    /**
     * Only the three-argument constructor sets this. With the other two constructors it stays 0,
     * so any vertical movement starts a drag.
     */
    private int touchSlop;
    private float touchDownY;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * This stops an enclosing scroller from intercepting the rest of the gesture once dragging
     * begins.
     */
    private void requestParentDisallowIntercept() {
        ViewParent p = getParent();
        if (p != null) {
            p.requestDisallowInterceptTouchEvent(true);
        }
    }



    public boolean isInScrollingContainer() {
        return inScrollingContainer;
    }

    public void startDragging() {
        dragging = true;
    }

    public void stopDragging() {
        dragging = false;
    }

    @Override
    synchronized public void onDraw(Canvas c) {
        // Rotating by -90 degrees points the superclass's x axis upward, and the translate by
        // -height shifts the drawing back inside the view's bounds.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    synchronized public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is measured with the specs swapped, and the result is then swapped back, so a
        // bar the superclass sizes as long and thin horizontally ends up tall and thin.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The sizes are passed swapped so the superclass lays out its track along the view's
        // height. This class calls it again after each progress change to refresh the drawables
        // for the vertical layout.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        // The method returns true for every action while enabled, so this view consumes the whole
        // gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Inside a scroller, the down event only records Y, and ACTION_MOVE decides
                // whether a drag starts.
                if (isInScrollingContainer()) {
                    touchDownY = event.getY();
                } else {
                    setPressed(true);
                    invalidate();
                    startDragging();
                    updateProgressFromEvent(event);
                    requestParentDisallowIntercept();
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    updateProgressFromEvent(event);
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }else{ //如果在滚动的ViewGroup
                    float yDiff = Math.abs(event.getY() - touchDownY); //计算两次Y要大于最小的滚动距离
                    if (yDiff > touchSlop) {
                        setPressed(true);
                        invalidate();
                        startDragging();
                        updateProgressFromEvent(event);
                        requestParentDisallowIntercept();
                        onSizeChanged(getWidth(), getHeight(), 0, 0);
                    } else {
                        onSizeChanged(getWidth(), getHeight(), 0, 0);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (dragging) {
                    updateProgressFromEvent(event);
                    stopDragging();
                    setPressed(false);
                } else {
                    // A tap that never turned into a drag still sets progress once at the release
                    // point.
                    startDragging();
                    updateProgressFromEvent(event);
                    stopDragging();
                }
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return true;
    }

    /**
     * For example, height 200 with 10 px top and bottom padding gives range 180. A y of 100 yields
     * scale (180 - 100 + 10) / 180 = 0.5, so progress is progressOffset + max/2. A touch below the
     * bottom padding gives 0, and one above the top padding gives max.
     */
    private void updateProgressFromEvent(MotionEvent event) {
        int height = getHeight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        int range = height - top - bottom;

        int y = (int)event.getY();
        float scale, offset;

        if(y>height-bottom){
            scale=0;
            offset=0;
        }else if(y<top){
            scale=1;
            offset=0;
        }else{
            scale = (float)(range - y + top) / (float)range;
            offset = progressOffset;
        }

        int progress = (int)(offset + scale * getMax());
        setProgress(progress);
    }

    public void setInScrollingContainer(boolean inScrollingContainer) {
        this.inScrollingContainer = inScrollingContainer;
    }

    @Override
    synchronized public void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
