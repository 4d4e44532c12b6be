/*
 * Draws a rotary knob as two arcs on one circle and turns drags into an integer progress. onDraw
 * takes its stroke width and radius from the smaller side of the view, then draws a grey full arc
 * and a white arc for progress/max. onTouchEvent tells the listener when a drag starts and stops;
 * on each down and move, updateFromTouch turns the touch angle into progress and calls the
 * listener only when the value changes. setMax and setProgress change the value without calling
 * the listener.
 */
package com.jalsaren.cc.code.wiegt.croller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Rotary knob: a 300 degree arc from the lower left to the lower right. Dragging around the centre
 * sets progress between 0 and max, and every change goes to the OnCrollerChangeListener.
 */
public class CrollerView extends View {
    /**
     * Canvas angles run clockwise from three o'clock, so 120 is the lower left and 120 + 300 =
     * 420, that is 60, the lower right, which leaves a 60 degree gap at the bottom.
     */
    private static final float START_ANGLE = 120f;
    private static final float SWEEP_ANGLE = 300f;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int max = 127;
    private int progress = 0;
    private OnCrollerChangeListener onCrollerChangeListener;

    public CrollerView(Context context) {
        this(context, null);
    }

    public CrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setColor(Color.GRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    public void setOnCrollerChangeListener(OnCrollerChangeListener onCrollerChangeListener) {
        this.onCrollerChangeListener = onCrollerChangeListener;
    }

    public void setMax(int max) {
        this.max = max;
        // Lowering max pulls progress down with it; raising max leaves progress as it is, so the
        // white arc becomes shorter.
        if (progress > max) {
            progress = max;
        }
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // For a 240 px view the stroke is 20 px and the radius 100 px; because a whole stroke is
        // subtracted rather than half, the outer edge sits 10 px inside the view.
        float stroke = size / 12f;
        backPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - stroke;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, backPaint);
        // Skips the progress arc when max is 0, which would divide by zero; for example, progress
        // 64 of 127 sweeps about 151 degrees.
        if (max > 0) {
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progress / max, false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture mid-drag; the flag is
                // cleared again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onCrollerChangeListener != null) {
                    onCrollerChangeListener.onStartTrackingTouch(this);
                }
                updateFromTouch(event.getX(), event.getY());
                // Returning true on down is what lets this view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onCrollerChangeListener != null) {
                    onCrollerChangeListener.onStopTrackingTouch(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateFromTouch(float x, float y) {
        // 触点相对圆心的角度，从弧线起点（左下）顺时针量起
        float angle = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // atan2 gives -180 to 180 degrees, so 720 is added to keep the value positive before the
        // %. A touch straight above the centre (-90) gives (-90 - 120 + 720) % 360 = 150, halfway
        // along the arc.
        float fromStart = (angle - START_ANGLE + 720f) % 360f;
        if (fromStart > SWEEP_ANGLE) {
            // 落在底部缺口里：靠近哪一端就取哪一端
            fromStart = fromStart - SWEEP_ANGLE < (360f - SWEEP_ANGLE) / 2f ? SWEEP_ANGLE : 0f;
        }
        // With max 127, a fromStart of 150 gives 63.5, which rounds to 64.
        int newProgress = Math.round(fromStart / SWEEP_ANGLE * max);
        // Checking first means the listener hears only real changes, not every move event.
        if (newProgress != progress) {
            progress = newProgress;
            invalidate();
            if (onCrollerChangeListener != null) {
                onCrollerChangeListener.onProgressChanged(this, progress);
            }
        }
    }
}
