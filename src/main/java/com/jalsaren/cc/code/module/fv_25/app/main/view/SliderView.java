/*
 * Draws a progress indicator from a weighted LinearLayout. The constructor inflates the layout and
 * looks up the row and its left view. setTotalCount sets the row's weight sum, and setPosition
 * sets the left view's weight, so the left view's share of the weight is progress out of
 * totalCount. Call setTotalCount first, since setPosition clamps against totalCount.
 */
package com.jalsaren.cc.code.module.fv_25.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalsaren.cc.code.R;

public class SliderView extends RelativeLayout {
    private View rootView;
    private LinearLayout sliderLayout;
    private View leftView;

    /**
     * Until setTotalCount runs, 8 is only the clamp bound: the constructor never sets a weight sum
     * on the row.
     */
    private int totalCount=8;



    public SliderView(Context context) {
        this(context,null);
    }

    public void setPosition(int progress){
        // Clamps to the last index: with totalCount 8, a progress of 10 becomes 7, so leftView
        // gets weight 7 of a sum of 8.
        if (progress>=totalCount)
            progress=totalCount-1;
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) leftView.getLayoutParams();
        layoutParams.weight=progress;
        leftView.setLayoutParams(layoutParams);
    }

    public void setTotalCount(int count){
        this.totalCount=count;
        sliderLayout.setWeightSum(count);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then attached by addView below, so the inflated
        // root becomes a child of this RelativeLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_fv25_slider, this, false);
        sliderLayout=rootView.findViewById(R.id.slider_ll);
        leftView=rootView.findViewById(R.id.left_view);
        addView(rootView);
    }

}
