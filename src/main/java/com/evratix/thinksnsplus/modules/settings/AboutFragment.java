/*
 * Shows the about screen with a title from resources and the app version, for example version name
 * 3.1 shown as V3.1.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;

/**
 * @Describe 关于：显示当前版本
 */
public class AboutFragment extends TSFragment<SettingsContract.Presenter> {

    public static AboutFragment newInstance(Bundle bundle) {
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_about_app;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.about_app);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        TextView version = rootView.findViewById(R.id.tv_about_version);
        // The version name is read from DeviceUtils once, when the view is built.
        version.setText("V" + DeviceUtils.getVersionName(getContext()));
    }

    @Override
    public void initData() {
    }
}
