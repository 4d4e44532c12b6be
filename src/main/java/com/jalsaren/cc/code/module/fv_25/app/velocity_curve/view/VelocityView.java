/*
 * Draws an editable velocity curve as a cubic Bézier from a start handle on the left edge to an
 * end handle on the right, with two inner control points that the user drags by touch. onMeasure
 * sets the default handle layout and the scale factors between pixels and a 256-by-127 value
 * space, and onTouchEvent moves one handle and queues a redraw. getCustomPosition samples the
 * current Bézier into 256 values, and setCustomPosition switches drawing to a supplied value list
 * that ControlPoint smooths. Touches, the handle setters and resetCurve all return drawing to the
 * handle curve.
 */
package com.jalsaren.cc.code.module.fv_25.app.velocity_curve.view;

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
    private int viewWidth;
    private int viewHeight;
    private Paint paint;
    /**
     * Start handle in pixels: startX stays 0 after a measure, and a startY equal to the view
     * height means the bottom edge.
     */
    private int startX,startY;
    private int endX,endY;
    /**
     * Pixel positions of the two inner Bézier control points, moved by gestures that start away
     * from both edges.
     */
    private int leftX,leftY;
    private int rightX,rightY;
    /**
     * Where the current gesture began; onTouchEvent chooses which handle to move from this point,
     * not from the finger's current position.
     */
    private float touchDownX,touchDownY;
    /**
     * Output list of getCustomPosition, cleared and refilled on each call, so a list returned
     * earlier changes along with it.
     */
    private volatile List<Float> velocityCurve=new ArrayList<>();
    public Bitmap circleBitmap;
    /**
     * Value units per pixel, set in onMeasure as 127 over the height and 256 over the width; a
     * height of 254 gives a yScale of 0.5.
     */
    private double yScale,xScale;
    /**
     * Values drawn while in custom mode; setCustomPosition refills this list in place.
     */
    public List<Float> customCurve =new ArrayList<>();
    /**
     * One shared path, reset after each draw so that segments do not pile up across frames.
     */
    public Path curvePath=new Path();
    private boolean customMode;
    /**
     * 当前力度曲线类型（Fv25ConfigBean.Velocity 的 curveType）
     */
    private int curveType;

    public VelocityView(Context context) {
        this(context,null);
    }

    public VelocityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VelocityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化画笔
        initPaint();
        // Decoded once and drawn at both end handles on every onDraw; if decoding fails it is null
        // and onDraw skips the circles.
        circleBitmap= BitmapFactory.decodeResource(getResources(), R.mipmap.icon_velocity_circle);
    }

    //三阶贝塞尔计算方程
    private PointF cubicBezier(float t, PointF p1, PointF p2, PointF p3, PointF p4){
        // Bernstein form: the weights u³, 3tu², 3t²u and t³ sum to 1, so t=0 returns p1 and t=1
        // returns p4, and at t=0.5 the weights are 1/8, 3/8, 3/8 and 1/8.
        PointF newPpoint=new PointF();
        float u = 1 - t;

        newPpoint.x = p1.x * u * u * u + p2.x * 3 * t * u * u + p3.x * 3 * t * t * u + p4.x * t * t * t;
        newPpoint.y = p1.y * u * u * u + p2.y * 3 * t * u * u + p3.y * 3 * t * t * u + p4.y * t * t * t;
        return newPpoint;
    }

    /** 初始化画笔 */
    private void initPaint(){
        paint = new Paint();
        paint.setColor(Color.parseColor("#DE7200"));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5f);//笔宽5像素
        paint.setStyle(Paint.Style.STROKE);//不填充
    }

    /**
     * The two inner control points of one cubic segment between neighbouring curve points.
     */
    public static class ControlPoint {

        /** 控制点开始坐标 */
        private PointF start;

        /** 控制点结束坐标 */
        private PointF end;


        public ControlPoint(PointF start, PointF end) {
            this.start = start;
            this.end = end;
        }

        /**
         * For the gap between points i and i+1, the start control is P[i] plus a quarter of
         * (P[i+1] − P[i−1]) and the end control is P[i+1] minus a quarter of (P[i+2] − P[i]), so
         * each control follows the direction through its neighbours. The first gap uses P[i] in
         * place of the missing P[i−1], and the last gap uses P[i+1] in place of the missing
         * P[i+2]. One entry is returned per gap. Callers need three or more points, because the
         * first gap reads P[2]; an empty or single-point list returns an empty list.
         */
        public static List<ControlPoint> buildControlPoints(List<PointF> pointFList) {
            List<ControlPoint> controlPointList = new ArrayList<>();

            //根据特征点生成控制点
            for (int i = 0; i < pointFList.size() - 1; i++) {

                float startX;
                float startY;
                float endX;
                float endY;
                // The head test comes first. For (0,0),(4,4),(8,0), gap 0 gets (1,1) and (2,4).
                // Gap 1 takes the tail branch because size−2 is 1, and gets (6,4) and (7,1).
                if (i == 0) {
                    //首段
                    startX = pointFList.get(i).x + (pointFList.get(i + 1).x - pointFList.get(i).x) / 4;
                    startY = pointFList.get(i).y + (pointFList.get(i + 1).y - pointFList.get(i).y) / 4;
                    endX = pointFList.get(i + 1).x - (pointFList.get(i + 2).x - pointFList.get(i).x) / 4;
                    endY = pointFList.get(i + 1).y - (pointFList.get(i + 2).y - pointFList.get(i).y) / 4;
                } else if (i == pointFList.size() - 2) {
                    //尾段
                    startX = pointFList.get(i).x + (pointFList.get(i + 1).x - pointFList.get(i - 1).x) / 4;
                    startY = pointFList.get(i).y + (pointFList.get(i + 1).y - pointFList.get(i - 1).y) / 4;
                    endX = pointFList.get(i + 1).x - (pointFList.get(i + 1).x - pointFList.get(i).x) / 4;
                    endY = pointFList.get(i + 1).y - (pointFList.get(i + 1).y - pointFList.get(i).y) / 4;
                } else {
                    //中间段
                    startX = pointFList.get(i).x + (pointFList.get(i + 1).x - pointFList.get(i - 1).x) / 4;
                    startY = pointFList.get(i).y + (pointFList.get(i + 1).y - pointFList.get(i - 1).y) / 4;
                    endX = pointFList.get(i + 1).x - (pointFList.get(i + 2).x - pointFList.get(i).x) / 4;
                    endY = pointFList.get(i + 1).y - (pointFList.get(i + 2).y - pointFList.get(i).y) / 4;
                }

                PointF startPointF = new PointF(startX, startY);
                PointF endPointF = new PointF(endX, endY);
                controlPointList.add(new ControlPoint(startPointF, endPointF));
            }

            return controlPointList;
        }

        public PointF getStart() {
            return start;
        }

        public PointF getEnd() {
            return end;
        }

        public void setStart(PointF start) {
            this.start = start;
        }

        public void setEnd(PointF end) {
            this.end = end;
        }
    }
    public void drawCustomCurve(List<Float> list, Canvas canvas) {
        //根据特征点生成控制点
        List<PointF> pointFList=new ArrayList<>();
        // Runs from the last index down, so points are added left to right. Index i lands at x =
        // (255 − i)/xScale and value v at y = (127 − v)/yScale, which puts index 255 at the left
        // edge and value 127 at the top; with a height of 254, v = 27 maps to y = 200.
        for (int i = list.size()-1; i >= 0; i--) {
            PointF pointF = new PointF();
            pointF.x = (float) ((255-i) / xScale);
            pointF.y = (float) ((127 - list.get(i)) / yScale);
            pointFList.add(pointF);
        }
        List<ControlPoint> controlPointList = ControlPoint.buildControlPoints(pointFList);
        //每16个点绘制一段三阶贝塞尔曲线
        for (int i = 0; i <controlPointList.size(); i+=16) {
            if (i == 0) {
                //首段记录起点纵坐标
                startY=(int) pointFList.get(i).y+ ConvertUtils.dp2px(5.0f);
            }
            // Starting each run with moveTo makes every run a separate subpath beginning at its
            // own point.
            curvePath.moveTo(pointFList.get(i).x, pointFList.get(i).y);
            if (i < controlPointList.size() - 16-1) {
                curvePath.cubicTo(controlPointList.get(i).getStart().x, controlPointList.get(i).getStart().y,
                            controlPointList.get(i).getEnd().x, controlPointList.get(i).getEnd().y,
                        pointFList.get(i + 16).x, pointFList.get(i + 16).y);
            } else if (i >= controlPointList.size() - 16) {
                curvePath.cubicTo(controlPointList.get(i).getStart().x, controlPointList.get(i).getStart().y,
                            controlPointList.get(i).getEnd().x, controlPointList.get(i).getEnd().y,
                        pointFList.get(controlPointList.size()-1).x, pointFList.get(controlPointList.size()-1).y);
                endY=(int) pointFList.get(controlPointList.size()-1).y+ConvertUtils.dp2px(5.0f);
            }
        }

        canvas.drawPath(curvePath, paint);
        curvePath.reset();
    }
    /**
     * Converts the four handles from pixels to value units, then for i from 0 to 255 evaluates the
     * Bézier at t = (255 − i) × 0.0039 and stores 127 minus its y. Index 255 (t = 0) is the start
     * handle and index 0 (t ≈ 0.9945) lies just short of the end handle, the same orientation
     * drawCustomCurve uses to draw the list back. With the default layout, index 255 holds 0.
     * Samples are evenly spaced in t, not in x, and only y is kept.
     */
    public List<Float> getCustomPosition(){
        velocityCurve.clear();

        //获取清空历史曲线列表重新计算新曲线点坐标，遍历(0-1)区间曲线对应坐标
        for (int i = 0; i <256; i++) {
            PointF yPoint=cubicBezier((255-i) * 0.0039f ,new PointF((float) (startX*xScale),
                   (float) (startY*yScale)), new PointF( (float)(leftX*xScale),(float) (leftY*yScale)),
                    new PointF( (float)(rightX*xScale),(float) (rightY*yScale)), new PointF( (float)(endX*xScale),(float) (endY*yScale)));
            //将时间与力度内容写入velocityCurve中记录
            velocityCurve.add(127-yPoint.y);
        }
        return velocityCurve;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //抗锯齿
        paint.setAntiAlias(true);
        // Custom mode draws the stored value list instead of the handle curve; touches and the
        // handle setters turn it off.
        if (customMode) {
            drawCustomCurve(customCurve, canvas);
        } else {
            //按拖拽点绘制三阶贝塞尔曲线
            curvePath.moveTo(ConvertUtils.dp2px(4.5f), startY - ConvertUtils.dp2px(4.5f));
            curvePath.cubicTo(leftX , leftY ,
                    rightX , rightY ,
                    endX - ConvertUtils.dp2px(4.5f), endY == 0 ? endY + ConvertUtils.dp2px(4.5f) : endY - ConvertUtils.dp2px(4.0f));
            canvas.drawPath(curvePath, paint);
            curvePath.reset();
        }
        // The start circle is drawn at startX and the end circle 9dp left of endX; a handle at y 0
        // is drawn 4dp below the top, and a handle at any other y is drawn 9dp above it.
        if(circleBitmap!=null){
            canvas.drawBitmap(circleBitmap, startX,
                    startY == 0 ? startY + ConvertUtils.dp2px(4) : startY - ConvertUtils.dp2px(9),
                    paint);
            canvas.drawBitmap(circleBitmap, endX - ConvertUtils.dp2px(9),
                    endY == 0 ? endY + ConvertUtils.dp2px(4) : endY - ConvertUtils.dp2px(9),
                    paint);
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

        // A measure pass that changes the size resets all handles to the default diagonal from
        // bottom-left to top-right. Control x divides first: a width of 1005
        // gives 1005/10*4 = 400.
        if (viewWidth != oldWidth || viewHeight != oldHeight) {
            startX = 0;
            startY = viewHeight;
            endX = viewWidth;
            endY = 0;
            leftX = viewWidth / 10 * 4;
            leftY = viewHeight / 2;
            rightX = viewWidth / 10 * 8;
            rightY = viewHeight / 2;
        }
        //力度值与像素坐标的换算比例
        yScale = 127.0 / viewHeight;
        xScale = 256.0 / viewWidth ;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN has no break, so it records the start point and falls through into the move
        // handling, which means a single tap can move a handle. Other actions, ACTION_UP included,
        // change nothing and still return true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
            case MotionEvent.ACTION_MOVE:
                customMode = false;
                // Events on or outside the view's bounds are ignored, and an x outside them
                // returns before logging.
                if (event.getX() < viewWidth && event.getX() > 0) {
                    if (event.getY() < viewHeight && event.getY() > 0) {
                        // The gesture's start point picks the target: within 30 pixels of the left
                        // edge it moves startY, and within 30 pixels of endX it moves endY, both
                        // ignoring a y within 6dp of the top. With endX 1000, a touch-down at 980
                        // passes 980 > 970 and drags the end handle.
                        if (touchDownX < 30 || touchDownX > endX - 30) {
                            //首位线段
                            if (touchDownX < 30 && event.getY() > ConvertUtils.dp2px(6)) {
                                startY = (int) event.getY();
                            } else if (touchDownX > endX - 30 && event.getY() > ConvertUtils.dp2px(6)) {
                                endY = (int) event.getY();
                            }
                        } else {
                            //中间线段
                            if (touchDownX <= viewWidth / 2) {
                                leftX = (int) event.getX();
                                leftY = (int) event.getY();
                            } else {
                                rightX = (int) event.getX();
                                rightY = (int) event.getY();
                            }
                        }
                        postInvalidate();
                    }
                    Log.d("坐标", "leftX:" + leftX + ",leftY:" + leftY
                            + ",eventRightX:" + (rightX) + ",eventRightY" + rightY
                            + ",startX:" + startX + ",startY" + startY
                            + ",endX:" + endX + ",endY:" + endY);
                } else {
                    return true;
                }
        }
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }

    //设置自定义坐标曲线
    public void setCustomPosition(List<Float> curve){
        // Copies the elements, so later changes to the caller's list do not reach the view; an
        // empty list draws no curve.
        this.customCurve.clear();
        for (int i = 0; i <curve.size() ; i++) {
            customCurve.add(curve.get(i));
        }
        customMode = true;
        invalidate();
    }
    //设置右拖拽 key是拖拽的位置 y坐标
    public void setRightClicre(float key){
        // The y is truncated to whole pixels and endX is kept; leaving custom mode makes the next
        // onDraw show the handle curve with this end height.
        endY=(int) key;
        customMode = false;
        invalidate();
    }
    //设置左拖拽 key是拖拽的位置 y坐标
    public void setleftClicre(float key){
        // Sets the start handle height in the same way setRightClicre sets the end handle.
        startY=(int) key;
        customMode = false;
        invalidate();
    }

    //设置曲线类型
    public void setCurveType(int curveType) {
        this.curveType = curveType;
        invalidate();
    }

    //按类型重置曲线：拖拽点回到左下到右上的默认对角线
    public void resetCurve(int curveType) {
        // Restores the same layout that onMeasure applies after a size change; called before the
        // first measure, every handle is 0 because width and height are still 0.
        this.curveType = curveType;
        startX = 0;
        startY = viewHeight;
        endX = viewWidth;
        endY = 0;
        leftX = viewWidth / 10 * 4;
        leftY = viewHeight / 2;
        rightX = viewWidth / 10 * 8;
        rightY = viewHeight / 2;
        customMode = false;
        invalidate();
    }
}
