/*
 * Draws one thick line from y 60 to y 800 at the x of the last touch, and sizes itself as a
 * square. Touch moves and releases write the same x into startX and stopX and call invalidate, so
 * onDraw repaints the line under the finger.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class MoveView extends View {

    public Paint paint = new Paint();

    public int startX = 0;

    public int stopX = 0;


    public MoveView(Context context) {
        super(context);
    }

    public MoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(0xffff0000);  //设置画笔颜色
        paint.setStrokeWidth(20f);//设置画笔宽度
        paint.setStyle(Paint.Style.FILL);//设置画笔的style为FILL：实心（默认）；STROKE：空心
        paint.setAntiAlias(true);//设置抗锯齿开关

        // onTouchEvent sets startX and stopX to the same x, so the line is vertical; before any
        // touch both are 0 and the line sits on the left edge.
        canvas.drawLine(startX, 60, stopX, 800, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();

        // The side is the smaller of the two measured sizes, e.g. 1080 by 600 becomes 600 by 600.
        if (widthSize > heightSize) {
            widthSize = heightSize;
        }
        //设置成正方形
        setMeasuredDimension(widthSize, widthSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            startX = (int) event.getX();
            stopX = (int) event.getX();
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            startX = (int) event.getX();
            stopX = (int) event.getX();
            invalidate();
        }


        // Returning true for every action, ACTION_DOWN included, keeps this view receiving the
        // later MOVE and UP events of the gesture.
        return true;
    }


}
