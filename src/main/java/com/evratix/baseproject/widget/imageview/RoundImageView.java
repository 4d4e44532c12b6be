/*
 * An image view that clips its drawing to a rounded rectangle covering the whole view, with a
 * corner radius read once from a dimension resource. The clip path is rebuilt on every draw, so it
 * follows any size change.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evratix.baseproject.R;

/**
 * 圆角图片
 */
public class RoundImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = getResources().getDimension(R.dimen.round_image_radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        // save and restore keep the clip limited to the image drawn by super, so anything drawn on
        // this canvas afterwards is not clipped.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
