/*
 * Presenter for this screen. It is built by constructor injection with the module's view, and its
 * inherited Application and repository fields are filled afterward by
 * TeacherDevicePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TeacherDevicePresenter extends AppBasePresenter<TeacherDeviceContract.View> implements TeacherDeviceContract.Presenter {


    @Inject
    public TeacherDevicePresenter(TeacherDeviceContract.View rootView) {
        super(rootView);
    }
}
