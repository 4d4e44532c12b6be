/*
 * Presenter for the container screen that takes its view through the constructor.
 * UserInfoRepository arrives later by field injection, so it is still null while the constructor
 * runs.
 */
package com.evratix.thinksnsplus.modules.dalmerio.contianer;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

public class DalmeRioContainerPresenter extends AppBasePresenter<DalmeRioContainerContract.View>
        implements DalmeRioContainerContract.Presenter {

    @Inject
    public UserInfoRepository mUserInfoRepository;


    @Inject
    public DalmeRioContainerPresenter(DalmeRioContainerContract.View rootView) {
        super(rootView);
    }


}
