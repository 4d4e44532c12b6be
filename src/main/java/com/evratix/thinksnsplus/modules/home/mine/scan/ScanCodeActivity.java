/*
 * Hosts the scan screen. startScanCode opens it for a result, componentInject builds
 * DaggerScanCodeComponent around mContanierFragment and injects the presenter, and getFragment
 * supplies a new ScanCodeFragment.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 扫一扫界面
 */
public class ScanCodeActivity extends TSActivity<ScanCodePresenter, ScanCodeFragment> {

    /**
     * Request code for startActivityForResult; the caller sees it again in onActivityResult.
     */
    public static final int SCANCODE = 0x22;

    /**
     * Static, so shared by all instances; startScanCode sets it true before launching and
     * getIsResult reads it.
     */
    private static boolean isResult = false;

    /**
     * 开始扫码
     */
    public static final void startScanCode(Activity context) {
        isResult = true;
        context.startActivityForResult(new Intent(context, ScanCodeActivity.class), SCANCODE);
    }

    @Override
    public void componentInject() {
        DaggerScanCodeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .scanCodePresenterModule(new ScanCodePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public boolean getIsResult() {
        return isResult;
    }

    @Override
    public ScanCodeFragment getFragment() {
        return new ScanCodeFragment();
    }
}
