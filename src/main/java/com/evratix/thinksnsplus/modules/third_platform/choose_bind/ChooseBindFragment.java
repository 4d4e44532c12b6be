/*
 * Offers two routes for an unregistered third-party sign-in: link to an existing account or create
 * a new one. It starts the chosen activity with this fragment's arguments copied into the intent.
 * The third-party info is passed on untouched, and no requests are made.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.third_platform.bind.BindOldAccountActivity;
import com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountActivity;

import java.util.concurrent.TimeUnit;

/**
 * 选择：绑定已有账号 / 注册新账号，第三方账号信息原样带过去
 */
public class ChooseBindFragment extends TSFragment<ChooseBindContract.Presenter> implements ChooseBindContract.View {

    /**
     * 第三方账号信息，同 BindPhoneActivity
     */
    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";

    public static ChooseBindFragment instance(Bundle bundle) {
        ChooseBindFragment fragment = new ChooseBindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_choose_bind;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.choose_bind_type);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        TextView tvBindOldAccount = rootView.findViewById(R.id.tv_bind_old_account);
        TextView tvCompleteAccount = rootView.findViewById(R.id.tv_complete_account);
        // Each option ignores repeat taps within one second, so a double tap opens one activity;
        // both subscriptions end with the view lifecycle.
        RxView.clicks(tvBindOldAccount).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> startWithThridInfo(BindOldAccountActivity.class));
        RxView.clicks(tvCompleteAccount).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> startWithThridInfo(CompleteAccountActivity.class));
    }

    /**
     * Takes a raw Class so either target activity fits. The whole argument bundle is copied, not
     * just the third-party entry.
     */
    private void startWithThridInfo(Class activity) {
        Intent intent = new Intent(mActivity, activity);
        // Without arguments the target activity still starts, but with no third-party info.
        if (getArguments() != null) {
            intent.putExtras(getArguments());
        }
        startActivity(intent);
    }
}
