/*
 * Fills a horizontal bar from x = width / 2 to currentX, height pixels tall, in the colour read
 * from the rect_color attribute. Callers move the bar's right end with setData, which stores the
 * new x and invalidates so that onDraw repaints. Measurement falls back to the screen size when
 * the parent does not fix the size. The constructor reads the styled attributes before configuring
 * the paint, because the paint colour depends on them.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;

public class TranscribeView extends View {

    /**
     * Fill paint for the bar; its colour and stroke are set once, in the constructor.
     */
    public Paint paint = new Paint();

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
     * 矩形起点与画笔宽度的基准宽度
     */
    private int width = 45;
    /**
     * 矩形的高度
     */
    private int height = 60;

    /**
     * Screen size in pixels, used by measureSize as the size whenever the spec does not fix one.
     */
    private final int DEFAULT_WIDTH = ScreenUtils.getScreenWidth();
    private final int DEFAULT_HEIGHT = ScreenUtils.getScreenHeight();

    /**
     * Starts equal to the bar's left edge, 22.5 with width 45, so the bar has zero width until
     * setData is called.
     */
    private float currentX = width/2f;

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

    public TranscribeView(Context context) {
        this(context, null);
    }

    public TranscribeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean isScroll = false;

    public void setScroll(boolean scroll) {
    }

    /**
     * 自定义类属性
     *
     * @param context
     * @param attrs
     */
    public TranscribeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TranscribeView, defStyleAttr, 0);
        int n = a.getIndexCount();

        // Only attributes present in the XML are visited, so any attribute left out keeps its
        // field at 0; for rectColor that is a fully transparent colour.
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
        // The TypedArray must be recycled once read, so no values are taken from it after this
        // line.
        a.recycle();


        paint.setColor(rectColor);  //设置画笔颜色
        // Integer division: 45 / 2 gives 22.
        paint.setStrokeWidth(width / 2);//设置画笔宽度
        paint.setStyle(Paint.Style.FILL);//设置画笔的style为FILL：实心（默认）；STROKE：空心
        paint.setAntiAlias(true);//设置抗锯齿开关


    }


    /***
     * 确定宽高
     *
     * @param measureSpec
     */
    private int measureSize(int measureSpec, int defaultSize) {
        // EXACTLY returns the spec size, AT_MOST caps the default by it, and UNSPECIFIED keeps the
        // default; with a default of 1080, an AT_MOST 500 spec gives 500 and an AT_MOST 1440 spec
        // gives 1080.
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


        // The bar spans x from 22.5 to currentX and y from 0 to height; after setData(300) it
        // covers 22.5 to 300 by 0 to 60.
        if (!isScroll)
            canvas.drawRect(width / 2f, 0, currentX, height, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // super.onMeasure runs first, then its result is replaced by the sizes from measureSize.
        setMeasuredDimension(measureSize(widthMeasureSpec, DEFAULT_WIDTH), measureSize(heightMeasureSpec, DEFAULT_HEIGHT));

    }

    public void setData(int x) {
        // x is in view pixels; invalidate schedules a redraw rather than drawing at once.
        currentX = x;
        invalidate();
    }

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
