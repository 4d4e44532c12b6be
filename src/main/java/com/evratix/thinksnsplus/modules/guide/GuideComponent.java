/*
 * Dagger component over AppComponent and GuidePresenterModule. It injects GuideActivity through
 * InjectComponent and GuideV2Activity through its own inject method.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * 引导页：GuideActivity 与 GuideV2Activity 共用
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GuidePresenterModule.class)
public interface GuideComponent extends InjectComponent<GuideActivity> {

    void inject(GuideV2Activity guideV2Activity);
}
