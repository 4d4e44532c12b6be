/*
 * Supplies the title views for a tab bar built on the inherited TabSelectView. For each index it
 * creates a bold KownTabItem labelled with the matching entry of mStringList. A tap on that item
 * moves mViewPager to the same index.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * @Describe MagicIndicator 导航栏，点击标题切换 vp
 */
public class KownTabSelectView extends TabSelectView {

    public KownTabSelectView(Context context) {
        super(context);
    }

    public KownTabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KownTabSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The index must be a valid position in mStringList, since the label is read from it.
     */
    @NonNull
    @Override
    public IPagerTitleView getSimplePagerTitleView(Context context, final int index) {
        KownTabItem simplePagerTitleView = new KownTabItem(context);
        // The normal and selected colours use the same resource, so selecting a tab does not
        // change its title colour here.
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.important_for_content));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.important_for_content));
        simplePagerTitleView.setText(mStringList.get(index));
        // Bold is set on the inner text view, so every title is bold whether selected or not.
        simplePagerTitleView.getmText().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // 点击事件
        simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
        return simplePagerTitleView;
    }

    /**
     * 切换了vp
     *
     * @param index 导航栏 index
     * @param v     导航栏sender
     */
    private void selectTab(int index, View v) {
        // Only the index is used; v is ignored.
        mViewPager.setCurrentItem(index);
    }

}
