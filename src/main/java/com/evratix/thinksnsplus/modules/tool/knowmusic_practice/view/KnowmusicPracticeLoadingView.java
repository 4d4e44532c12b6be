/*
 * Inflates the view_knowmusic_loading layout into this LinearLayout during construction, so adding
 * the view from XML or from code is enough to show that layout.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;

public class KnowmusicPracticeLoadingView extends LinearLayout{

    public View view;

    public KnowmusicPracticeLoadingView(Context context) {
        this(context,null);
    }

    public KnowmusicPracticeLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }


    public KnowmusicPracticeLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because attachToRoot is true, inflate returns this container itself rather than the
        // layout's top element, so the public field refers to this view.
        view= LayoutInflater.from(context).inflate(R.layout.view_knowmusic_loading,this,true);
    }


}
