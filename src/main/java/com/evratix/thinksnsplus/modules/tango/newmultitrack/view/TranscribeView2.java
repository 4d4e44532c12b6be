/*
 * Draws a draggable playhead: a vertical line at currentX from y = height to the bottom of the
 * view, capped by an outlined five-sided marker whose point touches the line. The position comes
 * either from setData or from dragging, and dragging works only after setScroll(true). A drag must
 * begin with a press within width pixels of currentX; that hit result, and each new x during the
 * drag, go to the optional TranscribeListiner. Colours and stroke widths come from the same
 * TranscribeView styleable attributes that TranscribeView reads.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;

public class TranscribeView2 extends View {

    /**
     * paintLine draws the vertical line with lineColor and lineWidth; paintThree outlines the
     * marker in STROKE style with iconColor and iconlinewidth.
     */
    public Paint paintLine = new Paint();
    public Paint paintThree = new Paint();

    public TranscribeListiner TranscribeListiner;


    public TranscribeListiner getTranscribeListiner() {
        return TranscribeListiner;
    }

    public void setTranscribeListiner(TranscribeListiner transcribeListiner) {
        TranscribeListiner = transcribeListiner;
    }

    /**
     * 线条宽度
     */
    private int lineWidth;
    /**
     * 指示标的宽度
     */
    private int width = 45;
    /**
     * 指示标的高度
     */
    private int height = 60;

    private final int DEFAULT_WIDTH = ScreenUtils.getScreenWidth();
    private final int DEFAULT_HEIGHT = ScreenUtils.getScreenHeight();

    /**
     * Starts at half the marker width, so the marker's left edge sits at x 0 before any
     * positioning.
     */
    private float currentX = width / 2f;

    private float currentY;


    /***
     * 线条颜色
     */
    private int lineColor;


    /**
     * icon 的画笔宽度
     */
    private int iconlinewidth;

    /***
     * icon 画笔颜色
     */
    private int iconColor;

    /**
     * 矩形的颜色
     */
    private int rectColor;

    public TranscribeView2(Context context) {
        this(context, null);
    }

    public TranscribeView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean isScroll = false;

    /**
     * Turns dragging on or off; onTouchEvent checks this before handling any event.
     */
    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    /**
     * 自定义类属性
     *
     * @param context
     * @param attrs
     */
    public TranscribeView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TranscribeView, defStyleAttr, 0);
        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.TranscribeView_transcribe_icon_Color:
                    iconColor = a.getColor(attr, Color.parseColor("#ff16ae80"));
                    break;
                case R.styleable.TranscribeView_transcribe_icon_width:
                    iconlinewidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.TranscribeView_transcribe_width:
                    lineWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.TranscribeView_transcribe_line_color:
                    lineColor = a.getColor(attr, Color.parseColor("#ff16ae80"));
                    break;
                case R.styleable.TranscribeView_transcribe_rect_color:
                    rectColor = a.getColor(attr, Color.parseColor("#665874F8"));
                    break;
            }
        }
        a.recycle();


        paintLine.setColor(lineColor);  //设置画笔颜色
        paintLine.setStrokeWidth(lineWidth);//设置画笔宽度
        paintLine.setStyle(Paint.Style.FILL);//设置画笔的style为FILL：实心（默认）；STROKE：空心
        paintLine.setAntiAlias(true);//设置抗锯齿开关

        paintThree.setColor(iconColor);
        paintThree.setStrokeWidth(iconlinewidth);
        paintThree.setStyle(Paint.Style.STROKE);
        paintThree.setAntiAlias(true);
    }


    /***
     * 确定宽高
     *
     * @param measureSpec
     */
    private int measureSize(int measureSpec, int defaultSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.EXACTLY:
                defaultSize = size;
                break;
            case MeasureSpec.AT_MOST:
                defaultSize = Math.min(size, defaultSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
            default:
                defaultSize = 0;
                break;
        }

        return defaultSize;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The line starts at y = height, where the marker's point is, and ends at the measured
        // bottom.
        canvas.drawLine(currentX, height, currentX, getMeasuredHeight(), paintLine);

        Path path = new Path();
        // With currentX = 100 the outline runs (77.5, 6), (122.5, 6), (122.5, 30), (100, 60),
        // (77.5, 30). When the left edge would be exactly 0, as with the initial currentX of 22.5,
        // x 6 is used instead, and the top sits at y 6, so the stroke, centred on the path, is not
        // cut off by the view edge.
        path.moveTo(currentX - width / 2f == 0.0f ? 6 : currentX - width / 2f, 6);
        path.lineTo(currentX + width / 2f, 6);
        path.lineTo(currentX + width / 2f, height / 2f);
        path.lineTo(currentX, height);
        path.lineTo(currentX - width / 2f != 0.0f ? currentX - width / 2f : 6, height / 2f);
        path.close();
        canvas.drawPath(path, paintThree);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(measureSize(widthMeasureSpec, DEFAULT_WIDTH), measureSize(heightMeasureSpec, DEFAULT_HEIGHT));

    }

    public void setData(int x) {
        currentX = x;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // While scrolling is off the view consumes nothing, so touches pass on and no drag can
        // start.
        if (!isScroll) return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The hit zone reaches width pixels to each side, twice the marker's half width; with
            // currentX = 200 a press between 155 and 245 starts a drag.
            if (currentX - width < event.getX() && event.getX() < currentX + width) {
                if (getTranscribeListiner() != null)
                    getTranscribeListiner().onTouchListiner(true);
                // Returning true claims the gesture so that MOVE events follow; returning false
                // below means no further events of this gesture reach the view.
                return true;
            } else {
                if (getTranscribeListiner() != null)
                    getTranscribeListiner().onTouchListiner(false);
                return false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves at or left of x 22 (45 / 2 in integer division) are ignored, keeping the
            // marker near the left edge; x is truncated, so 150.7 becomes 150 both in currentX and
            // in the listener call.
            if (event.getX() > width / 2) {
                currentX = (int) event.getX();
                if (getTranscribeListiner() != null)
                    getTranscribeListiner().onTouchCurrentX((int) currentX);
                invalidate();
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
        }
        return true;
    }


    /**
     * onTouchListiner fires once per press with the hit-test result; onTouchCurrentX fires for
     * each accepted move with the truncated x.
     */
    public interface TranscribeListiner {

        /***
         * 按下位置是否落在指示标上
         */
        void onTouchListiner(boolean istouch);

        /***
         * 滑动当前位置x
         * @param currentX
         */
        void onTouchCurrentX(int currentX);
    }


}
