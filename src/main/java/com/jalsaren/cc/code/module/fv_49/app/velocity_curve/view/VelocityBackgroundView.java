/*
 * Hosts a velocity-curve background layout inside this LinearLayout. It lets callers swap the
 * drawable of the layout's back image, and at construction it fixes a second image to a preset
 * icon.
 */
package com.jalsaren.cc.code.module.fv_49.app.velocity_curve.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalsaren.cc.code.R;

public class VelocityBackgroundView extends LinearLayout {
    private View rootView;
    private ImageView backImageView;

    public VelocityBackgroundView(Context context) {
        this(context, null);
    }

    /**
     * Forwards the resource id to the back image. That view is looked up only in the
     * three-argument constructor, which both shorter constructors delegate to, so it is set before
     * any caller can reach this method.
     */
    public void setImageResouce(int id) {
        backImageView.setImageResource(id);
    }

    public VelocityBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VelocityBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // single child of this layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_velocity_background, this, false);
        addView(rootView);
        backImageView = (ImageView) rootView.findViewById(R.id.back_view);
        ImageView im_soft_heavy = (ImageView) rootView.findViewById(R.id.iv_soft_heavy);
        im_soft_heavy.setImageResource(R.mipmap.icon_soft_heavy_blue);
    }

}
