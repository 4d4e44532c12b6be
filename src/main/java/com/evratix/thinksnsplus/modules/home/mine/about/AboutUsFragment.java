/*
 * Fragment for the about screen. It shows the about_us title over the fragment_about_app layout
 * and fills in the app version when the view is set up.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;

/**
 * @Describe 关于我们：显示当前版本
 */
public class AboutUsFragment extends TSFragment<AboutUsContract.Presenter> implements AboutUsContract.View {

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_about_app;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.about_us);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        TextView version = rootView.findViewById(R.id.tv_about_version);
        // The shown text is "V" followed by the device-reported version name. For example, version
        // name 1.2.0 shows as V1.2.0.
        version.setText("V" + DeviceUtils.getVersionName(getContext()));
    }

    @Override
    public void initData() {
    }
}
