/*
 * Wraps a fixed background layout inside this LinearLayout and lets callers change the drawable
 * shown by the image view in that layout.
 */
package com.jalsaren.cc.code.module.fv_25.app.velocity_curve.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalsaren.cc.code.R;

public class VelocityBackgroundView extends LinearLayout {
    private ImageView backImage;
    private View contentView;
    public void setImageResouce(int id){
        backImage.setImageResource(id);
    }

    public VelocityBackgroundView(Context context) {
        this(context,null);
    }

    public VelocityBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VelocityBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot false returns the layout's own root, not this view, so it
        // has to be added explicitly before findViewById can search it for the image view.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_velocity_background, this, false);
        this.addView(contentView);
        backImage=contentView.findViewById(R.id.back_view);
    }
}
