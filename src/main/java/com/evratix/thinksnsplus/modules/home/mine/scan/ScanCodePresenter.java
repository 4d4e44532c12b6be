/*
 * Presenter for the scan-code screen; it only hands the injected view to AppBasePresenter, adds
 * nothing of its own, and is FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * @Describe 扫一扫
 */
@FragmentScoped
public class ScanCodePresenter extends AppBasePresenter<ScanCodeContract.View> implements ScanCodeContract.Presenter {

    @Inject
    public ScanCodePresenter(ScanCodeContract.View rootView) {
        super(rootView);
    }
}
