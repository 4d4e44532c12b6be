/*
 * Butter Knife binding for MainFragment. The constructor looks up eleven views in source and
 * stores each one in a field of the fragment, so those fields are usable only after it runs.
 * unbind clears the same eleven fields and may be called only once. A view field added to the
 * fragment must be added to both lists.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class MainFragment_ViewBinding implements Unbinder {

    private MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception that names the field if the id is missing
        // from the layout or the view has a different type.
        target.ll_shipin = Utils.findRequiredViewAsType(source, R.id.ll_shipin, "field 'll_shipin'", LinearLayout.class);
        target.tvHomeTopSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_top_search, "field 'tvHomeTopSearch'", TextView.class);
        target.mMainToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mMainToolbar'", Toolbar.class);
        // This id is taken from com.jalsaren.mp.R rather than the app's R class.
        target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.mTopRightIcon = Utils.findRequiredViewAsType(source, R.id.tv_homt_top_right, "field 'mTopRightIcon'", ImageView.class);
        target.tvQiXi = Utils.findRequiredViewAsType(source, R.id.tv_qixi, "field 'tvQiXi'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTsasass = Utils.findRequiredViewAsType(source, R.id.sdasdasd, "field 'mTsasass'", LinearLayout.class);
        target.mTvCitylable = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvCitylable'", TextView.class);
        target.mTvCitys = Utils.findRequiredViewAsType(source, R.id.tv_citys, "field 'mTvCitys'", TextView.class);
        target.mTvCityclose = Utils.findRequiredViewAsType(source, R.id.tv_ico_city_close, "field 'mTvCityclose'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        // The target is cleared here, so a second unbind call throws IllegalStateException instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views of a destroyed view
        // hierarchy.
        target.ll_shipin = null;
        target.tvHomeTopSearch = null;
        target.mMainToolbar = null;
        target.refresh_layout = null;
        target.mTopRightIcon = null;
        target.tvQiXi = null;
        target.mTvCity = null;
        target.mTsasass = null;
        target.mTvCitylable = null;
        target.mTvCitys = null;
        target.mTvCityclose = null;
    }

}
