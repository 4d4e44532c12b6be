/*
 * Draws an editable cubic curve, reads it back as 128 values on a 0–127 scale, and can also draw a
 * curve from such a list. In touch mode the user drags four handles: the start height at the left
 * edge, the end height at the right edge, and two control points. onMeasure sets the default shape
 * and the pixel-to-value scales. onDraw draws either that Bézier or, after setCustomPosition, a
 * curve through the supplied values. getCustomPosition samples the Bézier back into values, and
 * drawCurve turns values into pixels, so the two depend on the same xScale and yScale.
 */
package com.jalsaren.cc.code.module.fv_49.app.velocity_curve.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

import java.util.ArrayList;
import java.util.List;

public class VelocityView extends View {

    private Paint paint;
    //起点、终点
    private int startX, startY, endX, endY;
    private int viewWidth, viewHeight;
    private float downX, downY;
    //控制点
    private int ctrlLeftX, ctrlLeftY, ctrlRightX, ctrlRightY;
    /**
     * When true, onDraw draws the customPosition list. Any touch or either setter turns it back to
     * false so the draggable Bézier is drawn.
     */
    private boolean useCustomCurve;
    public Path curvePath = new Path();
    public Bitmap circleBitmap;


    /**
     * These are the values per pixel on each axis, set in onMeasure. For example, a view 256 px
     * wide gives xScale 0.5, so value index 127 spans 254 px.
     */
    private double yScale, xScale;

    public VelocityView(Context context) {
        this(context, null);
    }

    public VelocityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VelocityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        circleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_velocity_circle_blue);
    }

    /**
     * 计算三阶贝塞尔曲线上的任意一个点
     *
     * @param t  取值范围为 [0,1]
     * @param p0 起始点
     * @param p1 第一个控制点
     * @param p2 第二个控制点
     * @param p3 终止点
     * @return 曲线上的点
     */
    private PointF calculateBezierPoint(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF point = new PointF();
        float temp = (1 - t);
        // This is the Bernstein form of a cubic. At t = 0.5 it gives (p0 + 3·p1 + 3·p2 + p3) / 8,
        // at t = 0 it returns p0, and at t = 1 it returns p3.
        point.x = p0.x * temp * temp * temp + 3 * p1.x * t * temp * temp + 3 * p2.x * t * t * temp + p3.x * t * t * t;
        point.y = p0.y * temp * temp * temp + 3 * p1.y * t * temp * temp + 3 * p2.y * t * t * temp + p3.y * t * t * t;
        return point;
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#00eaff"));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 在画布中画曲线
     *
     * @param customPosition 曲线各点的力度值
     * @param canvas         画布
     */
    public void drawCurve(List<Float> customPosition, Canvas canvas) {
        List<PointF> pointFS = new ArrayList<>();
        PointF pointF;
        // Walking from the last value back to the first puts the points in order of rising x. For
        // 128 values, index 127 lands at x = 0 and index 0 at x = 127 / xScale. A value of 127
        // maps to y = 0 at the top, and a value of 0 maps to the bottom.
        for (int i = customPosition.size() - 1; i >= 0; i--) {
            pointF = new PointF();
            pointF.x = (float) ((127 - i) / xScale);
            pointF.y = (float) ((127 - customPosition.get(i)) / yScale);
            pointFS.add(pointF);
        }
        // This gives one control pair per gap between neighbouring points. The list therefore has
        // one fewer entry than pointFS, so indexing pointFS by controlPoints.size() - 1 reaches
        // its second-to-last point.
        List<ControlPoint> controlPoints = ControlPoint.calculateControlPoints(pointFS);
        //每16个点画一段曲线
        for (int i = 0; i < controlPoints.size(); i = i + 16) {
            if (i == 0) {
                // The start height is taken from the drawn curve here, so the circle marker drawn
                // afterwards in onDraw follows the custom shape.
                startY = (int) pointFS.get(i).y + ConvertUtils.dp2px(5.0f);
            }
            curvePath.moveTo(pointFS.get(i).x, pointFS.get(i).y);
            // For 127 control pairs, segments start at 0, 16, …, 112. Those up to 96 end at point
            // i + 16, and the one at 112 ends at point 126. Each segment reuses the control pair
            // of its first one-step gap.
            if (i < controlPoints.size() - 17) {
                curvePath.cubicTo(controlPoints.get(i).getFirst().x, controlPoints.get(i).getFirst().y, controlPoints.get(i).getSecond().x, controlPoints.get(i).getSecond().y, pointFS.get(i + 16).x, pointFS.get(i + 16).y);
            } else if (i >= controlPoints.size() - 16) {
                curvePath.cubicTo(controlPoints.get(i).getFirst().x, controlPoints.get(i).getFirst().y, controlPoints.get(i).getSecond().x, controlPoints.get(i).getSecond().y, pointFS.get(controlPoints.size() - 1).x, pointFS.get(controlPoints.size() - 1).y);
                endY = (int) pointFS.get(controlPoints.size() - 1).y + ConvertUtils.dp2px(5.0f);
            }
        }
        canvas.drawPath(curvePath, paint);
        // curvePath is a shared field, so it is reset after each draw to keep the next frame from
        // stacking onto this one.
        curvePath.reset();

    }

    private volatile List<Float> customPositionCache = new ArrayList<>();
    //三阶贝塞尔曲线
    public List<Float> customPosition = new ArrayList<>();

    //自定义曲线
    public List<Float> getCustomPosition() {
        // The same list object is cleared and refilled on every call, so any list returned earlier
        // changes along with it.
        customPositionCache.clear();
        PointF p;
        for (int i = 0; i < 128; i++) {
            // 0.00787 is about 1/127, so entry 0 is sampled near t = 1 (the end point) and entry
            // 127 at t = 0 (the start point). The index follows t rather than the x position.
            // Multiplying by the scales turns the pixel corners into values, and 127 - y flips
            // them so the top of the view reads as 127.
            p = calculateBezierPoint(0.00787f * (127 - i),
                    new PointF((float) (startX * xScale), (float) (startY * yScale)),
                    new PointF((float) (ctrlLeftX * xScale), (float) (ctrlLeftY * yScale)),
                    new PointF((float) (ctrlRightX * xScale), (float) (ctrlRightY * yScale)),
                    new PointF((float) (endX * xScale), (float) (endY * yScale)));
            customPositionCache.add(127 - p.y);
        }
        return customPositionCache;
    }


    @Override
    public void onDraw(Canvas canvas) {
        paint.setAntiAlias(true);
        if (useCustomCurve) {
            drawCurve(customPosition, canvas);
        } else {
            // The line ends are pulled in by a few dp from the stored corners. When endY is 0 the
            // end is pushed down rather than up, so it stays below the top edge.
            curvePath.moveTo(ConvertUtils.dp2px(4.5f), startY - ConvertUtils.dp2px(4.5f));
            curvePath.cubicTo(ctrlLeftX, ctrlLeftY, ctrlRightX, ctrlRightY, endX - ConvertUtils.dp2px(4.5f), endY == 0 ? endY + ConvertUtils.dp2px(4.5f) : endY - ConvertUtils.dp2px(4.0f));
            canvas.drawPath(curvePath, paint);
            curvePath.reset();
        }
        if (circleBitmap != null) {
            // Each marker is drawn from its top-left corner. A height of 0 moves the marker down 4
            // dp, and any other height lifts it 9 dp.
            canvas.drawBitmap(circleBitmap, startX, startY == 0 ? startY + ConvertUtils.dp2px(4.0f) : startY - ConvertUtils.dp2px(9.0f), paint);
            canvas.drawBitmap(circleBitmap, endX - ConvertUtils.dp2px(9.0f), endY == 0 ? endY + ConvertUtils.dp2px(4.0f) : endY - ConvertUtils.dp2px(9.0f), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int oldWidth = viewWidth;
        int oldHeight = viewHeight;
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        // A measure pass that changes the size resets the start, end and both control points to
        // the default shape.
        if (viewWidth != oldWidth || viewHeight != oldHeight) {
            startX = 0;
            startY = viewHeight;
            endX = viewWidth;
            endY = 0;
            ctrlLeftX = viewWidth / 10 * 4;
            ctrlLeftY = viewHeight / 2;
            ctrlRightX = viewWidth / 10 * 8;
            ctrlRightY = viewHeight / 2;
        }
        // These are recomputed on every measure pass, even when the size has not changed.
        yScale = 127.0 / (double) viewHeight;
        xScale = 128.0 / (double) viewWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // There is no break here, so a plain down event falls through into the move handling
            // and can move a handle on its own.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

            case MotionEvent.ACTION_MOVE:
                useCustomCurve = false;
                if (event.getX() < viewWidth && event.getX() > 0) {
                    if (event.getY() < viewHeight && event.getY() > 0) {
                        // The down position, not the current one, picks the handle for the whole
                        // gesture. Within 30 px of either edge it drags the start or end height,
                        // but only below 6 dp from the top. Otherwise the left half moves the left
                        // control point and the right half moves the right one.
                        if (downX < 30 || downX > (endX - 30)) {
                            if (downX < 30 && event.getY() > ConvertUtils.dp2px(6.0f)) {
                                startY = (int) event.getY();
                            } else if (downX > (endX - 30) && event.getY() > ConvertUtils.dp2px(6.0f)) {
                                endY = (int) event.getY();
                            }

                        } else if (downX <= viewWidth / 2) {
                            ctrlLeftX = (int) event.getX();
                            ctrlLeftY = (int) event.getY();

                        } else {
                            ctrlRightX = (int) event.getX();
                            ctrlRightY = (int) event.getY();
                        }
                        postInvalidate();
                    }
                    Log.d("坐标", "leftX:" + ctrlLeftX + ",leftY:" + ctrlLeftY + ",eventRightX:" + ctrlRightX + ",eventRightY" + ctrlRightY + ",startX:" + startX + ",startY" + startY + ",endX:" + endX + ",endY:" + endY);
                }
                break;
        }
        // Returning true for every action keeps the move events of the gesture arriving at this
        // view.
        return true;
    }

    public static class ControlPoint {
        private PointF first;
        private PointF second;

        public ControlPoint(PointF first, PointF second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Each pair is p_i + (p_{i+1} − p_{i−1})/4 and p_{i+1} − (p_{i+2} − p_i)/4, and a missing
         * neighbour at either end is replaced by the point itself. For (0,0), (4,4), (8,0) this
         * gives (1,1),(2,4) and (6,4),(7,1). The first pair reads list.get(2), so a list of
         * exactly two points throws, while lists of zero or one point return empty.
         */
        public static List<ControlPoint> calculateControlPoints(List<PointF> list) {
            PointF first, second;
            List<ControlPoint> controlPoints = new ArrayList<>();
            for (int i = 0; i < list.size() - 1; i++) {
                if (i == 0) {//起始点
                    first = new PointF(list.get(i).x + (list.get(i + 1).x - list.get(i).x) / 4, list.get(i).y + (list.get(i + 1).y - list.get(i).y) / 4);
                    second = new PointF(list.get(i + 1).x - (list.get(i + 2).x - list.get(i).x) / 4, list.get(i + 1).y - (list.get(i + 2).y - list.get(i).y) / 4);
                } else if (i == list.size() - 2) {//倒数第二个点
                    first = new PointF(list.get(i).x + (list.get(i + 1).x - list.get(i - 1).x) / 4, list.get(i).y + (list.get(i + 1).y - list.get(i - 1).y) / 4);
                    second = new PointF(list.get(i + 1).x - (list.get(i + 1).x - list.get(i).x) / 4, list.get(i + 1).y - (list.get(i + 1).y - list.get(i).y) / 4);
                } else {
                    first = new PointF(list.get(i).x + (list.get(i + 1).x - list.get(i - 1).x) / 4, list.get(i).y + (list.get(i + 1).y - list.get(i - 1).y) / 4);
                    second = new PointF(list.get(i + 1).x - (list.get(i + 2).x - list.get(i).x) / 4, list.get(i + 1).y - (list.get(i + 2).y - list.get(i).y) / 4);
                }
                controlPoints.add(new ControlPoint(first, second));
            }
            return controlPoints;
        }

        public PointF getFirst() {
            return first;
        }

        public PointF getSecond() {
            return second;
        }

        public void setFirst(PointF first) {
            this.first = first;
        }

        public void setSecond(PointF second) {
            this.second = second;
        }
    }

    /**
     * The values are copied into this view's own list, so later changes to the caller's list do
     * not affect what is drawn.
     */
    public void setCustomPosition(List<Float> customPosition) {
        this.customPosition.clear();
        for (int i = 0; i < customPosition.size(); i++) {
            this.customPosition.add(customPosition.get(i));
        }
        useCustomCurve = true;
        invalidate();

    }

    /**
     * Sets the end height in pixels and switches back to the draggable Bézier.
     */
    public void setRightClicre(float endY) {
        this.endY = (int) endY;
        useCustomCurve = false;
        invalidate();
    }

    /**
     * Sets the start height in pixels and switches back to the draggable Bézier.
     */
    public void setleftClicre(float startY) {
        this.startY = (int) startY;
        useCustomCurve = false;
        invalidate();
    }
}
