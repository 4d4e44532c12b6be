/*
 * Draws a green stroked figure centred in the view: a quarter circle in the lower-right quadrant,
 * a straight line rising from its right end and another running left from its bottom end.
 * onMeasure takes the offered size and derives the arc radius and line length from the smaller
 * side. onDraw rebuilds one Path from those two values on every pass, so both stay 0 until the
 * view has been measured.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcWithLinesView extends View {
    private float arcRadiusRatio = 0.3f; // 圆弧半径比例
    private float lineLengthRatio = 0.4f; // 直线长度比例
    /**
     * Set only in onMeasure as the smaller side times its ratio; for a 200x300 px view that is
     * 200*0.3 = 60 px radius and 200*0.4 = 80 px line length.
     */
    private int actualArcRadius; // 实际计算后的圆弧半径
    private int actualLineLength; // 实际计算后的直线长度
    private int strokeWidth = 5; // 画笔宽度
    private Paint paint;
    private Path path;

    public ArcWithLinesView(Context context) {
        super(context);
        init();
    }

    public ArcWithLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xFF00AA00); // 设置颜色为绿色

        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // 绘制路径前重置路径
        path.reset();

        // 绘制圆弧
        RectF rect = new RectF(centerX - actualArcRadius, centerY - actualArcRadius, centerX + actualArcRadius, centerY + actualArcRadius);
        // Angles run clockwise from the positive x axis, so 0 to 90 degrees goes from (centerX+r,
        // centerY) down to (centerX, centerY+r); with centre (100,150) and r 60 that is (160,150)
        // to (100,210), and the two lines below start at exactly these ends.
        path.arcTo(rect, 0, 90); // 绘制90度的圆弧

        // 绘制右边的直线
        path.moveTo(centerX + actualArcRadius, centerY);
        path.lineTo(centerX + actualArcRadius, centerY - actualLineLength);

        // 绘制下边的直线
        path.moveTo(centerX, centerY + actualArcRadius);
        path.lineTo(centerX - actualLineLength, centerY + actualArcRadius);

        // 绘制路径
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec size is used whatever its mode, so wrap_content gets the full space the parent
        // offers, never less than 10 dp.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 计算最小尺寸
        int minSize = (int) (getResources().getDisplayMetrics().density * 10.0F);

        int width = Math.max(desiredWidth, minSize);
        int height = Math.max(desiredHeight, minSize);

        // 设置测量尺寸
        setMeasuredDimension(width, height);

        // 计算实际的圆弧半径和直线长度
        actualArcRadius = (int) (Math.min(width, height) * arcRadiusRatio);
        actualLineLength = (int) (Math.min(width, height) * lineLengthRatio);
    }

    // 提供方法修改圆弧半径比例
    public void setArcRadiusRatio(float ratio) {
        // requestLayout is needed because the radius is only recomputed in onMeasure; invalidate
        // alone would redraw with the old value.
        this.arcRadiusRatio = ratio;
        requestLayout(); // 重新布局并测量
        invalidate(); // 重新绘制
    }

    // 提供方法修改直线长度比例
    public void setLineLengthRatio(float ratio) {
        this.lineLengthRatio = ratio;
        requestLayout(); // 重新布局并测量
        invalidate(); // 重新绘制
    }
}
