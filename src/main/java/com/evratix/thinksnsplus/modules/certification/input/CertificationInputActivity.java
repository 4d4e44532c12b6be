/*
 * Hosts the certification input screen. It builds the input fragment from the Bundle carried under
 * the fragment's type key, and it injects the presenter through a component built on the
 * application-wide component.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 认证资料填写；extra "bundle_certification_type" 是一个 Bundle："bundle_type" 为 user 或 org，
 * "bundle_data" 为已有的认证信息（重新提交时预填）
 */
public class CertificationInputActivity extends TSActivity<CertificationInputPresenter, CertificationInputFragment> {

    @Override
    public CertificationInputFragment getFragment() {
        return CertificationInputFragment.newInstance(getIntent().getBundleExtra(CertificationInputFragment.BUNDLE_CERTIFICATION_TYPE));
    }

    @Override
    public void componentInject() {
        // The fragment handed to the module becomes the contract view that the presenter's
        // constructor receives.
        DaggerCertificationInputComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .certificationInputPresenterModule(new CertificationInputPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
