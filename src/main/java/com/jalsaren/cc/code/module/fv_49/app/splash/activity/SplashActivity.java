/*
 * Startup screen that chooses where the app goes after the view model's 2-second timer fires.
 * navigateToMain reads values from ACache. When "isFrist" is empty, it shows the privacy popup and
 * the activity stays open; the popup's buttons call back here to exit, open the service or privacy
 * web page, or go on to type selection. Otherwise the stored device position picks one of the two
 * main screens, and the splash finishes.
 */
package com.jalsaren.cc.code.module.fv_49.app.splash.activity;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.jalsaren.cc.code.databinding.ActivitySplashBinding;
import com.jalsaren.cc.code.module.fv_25.app.main.FV25MainActivity;
import com.jalsaren.cc.code.module.fv_49.app.main.MainActivity;
import com.jalsaren.cc.code.module.fv_49.app.selece_type.SelectTypeActivity;
import com.jalsaren.cc.code.module.fv_49.app.splash.popupwindow.PrivacyAgreementWindow;
import com.jalsaren.cc.code.module.fv_49.app.splash.viewmodel.SplashViewModel;
import com.jalsaren.cc.code.module.fv_49.app.webview.WebViewActivity;
import com.jalsaren.cc.code.module.fv_49.navigator.MainNavigator;

public class SplashActivity extends BaseActivity<ActivitySplashBinding,SplashViewModel> implements MainNavigator, PrivacyAgreementWindow.PrivacyAgreementWindowListener {

    private PrivacyAgreementWindow privacyWindow;
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initListener() {

        // The window is built before the timer starts, so it exists by the time navigateToMain may
        // call show.
        privacyWindow = new PrivacyAgreementWindow(this, this);
        viewModel.startSplashTimer();
    }

    @Override
    public void initView() {

        // initListener calls startSplashTimer on this instance, so it must be assigned before that
        // call.
        viewModel = new SplashViewModel(this);
    }

    @Override
    public void navigateToMain() {

        // No stored "isFrist" value yet: show the privacy agreement first
        if (ACache.get(this).getAsString("isFrist").isEmpty())
            privacyWindow.show();
        else {
            if (ACache.get(this).getAsString("isFrist").isEmpty())
                SelectTypeActivity.launch(this);
            else  {
                // Stored device position picks the main screen; empty means position 0
                String deviceType = ACache.get(this).getAsString("key_device_position").equals("") ? "0":ACache.get(this).getAsString("key_device_position");
                // For example, stored "0" or an empty value opens MainActivity, while "2" opens
                // FV25MainActivity. A value that is not a number makes parseInt throw.
                int typePosition = Integer.parseInt(deviceType);
                if (typePosition == 0)
                    MainActivity.launch(this);
                else
                    FV25MainActivity.launch(this);
            }

            // Only this branch finishes the activity. In the popup branch the splash stays behind
            // the window until onSelectType or onExit.
            finish();
        }
    }

    @Override
    public void onExit() {

        // System.exit ends the whole process, not just this activity.
        System.exit(0);
    }

    @Override
    public void onLinkClicked(int id) {

        // Codes 1 and 2 come from PrivacyAgreementWindow: 1 is the user-agreement link, and any
        // other code opens the privacy page.
        if (id == 1)
            WebViewActivity.start(this, "service");
        else
            WebViewActivity.start(this, "privacy");
    }

    @Override
    public void onSelectType() {

        SelectTypeActivity.launch(this);
        // The splash is finished so that pressing back from type selection does not return to it.
        finish();
    }
}
