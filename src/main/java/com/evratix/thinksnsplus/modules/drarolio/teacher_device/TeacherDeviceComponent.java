/*
 * Declares the component for this screen: the view comes from TeacherDevicePresenterModule, the
 * Application and ServiceManager come from AppComponent, and inject on TeacherDeviceActivity comes
 * from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = TeacherDevicePresenterModule.class, dependencies = AppComponent.class)
public interface TeacherDeviceComponent extends InjectComponent<TeacherDeviceActivity> {
}
