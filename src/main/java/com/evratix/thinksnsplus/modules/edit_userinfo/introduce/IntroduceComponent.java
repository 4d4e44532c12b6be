/*
 * Declares the component that injects IntroduceActivity, using IntroducePresenterModule plus
 * AppComponent as a dependency; DaggerIntroduceComponent implements it.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = IntroducePresenterModule.class, dependencies = AppComponent.class)
public interface IntroduceComponent extends InjectComponent<IntroduceActivity> {
}
