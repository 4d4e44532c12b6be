/*
 * Hosts CertificationDetailFragment and builds its Dagger component with that fragment as the
 * View.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 认证详情；extra "bundle_detail_type" 是一个 Bundle，其中 "bundle_detail_data" 为认证信息
 */
public class CertificationDetailActivity extends TSActivity<CertificationDetailPresenter, CertificationDetailFragment> {

    @Override
    public CertificationDetailFragment getFragment() {
        // The fragment's arguments are the nested Bundle stored under BUNDLE_DETAIL_TYPE, not the
        // extras themselves; if that extra is missing, the arguments are null.
        return CertificationDetailFragment.newInstance(getIntent().getBundleExtra(CertificationDetailFragment.BUNDLE_DETAIL_TYPE));
    }

    @Override
    public void componentInject() {
        DaggerCertificationDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .certificationDetailPresenterModule(new CertificationDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
