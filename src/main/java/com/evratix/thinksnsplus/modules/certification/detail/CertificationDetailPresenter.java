/*
 * Presenter for the certification detail screen: on top of AppBasePresenter it adds only two
 * injected fields, a user repository and a local certification-info store.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

@FragmentScoped
public class CertificationDetailPresenter extends AppBasePresenter<CertificationDetailContract.View>
        implements CertificationDetailContract.Presenter {

    /**
     * Field injection fills these only after the constructor has returned, so they are still null
     * inside the constructor.
     */
    @Inject
    public UserInfoRepository mUserInfoRepository;
    @Inject
    public UserCertificationInfoGreenDaoImpl mUserCertificationInfoGreenDao;

    @Inject
    public CertificationDetailPresenter(CertificationDetailContract.View rootView) {
        super(rootView);
    }

}
