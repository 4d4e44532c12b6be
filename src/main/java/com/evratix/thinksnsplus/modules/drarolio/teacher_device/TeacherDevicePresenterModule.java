/*
 * Holds the view given at construction and returns that same instance from
 * provideTeacherDeviceContractView.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import dagger.Provides;

@dagger.Module
public class TeacherDevicePresenterModule {
    private TeacherDeviceContract.View view;

    /**
     * A null view is not caught here, only when the factory's get runs.
     */
    public TeacherDevicePresenterModule(TeacherDeviceContract.View view) {
        this.view = view;
    }

    @Provides
    public TeacherDeviceContract.View provideTeacherDeviceContractView() {
        return view;
    }
}
