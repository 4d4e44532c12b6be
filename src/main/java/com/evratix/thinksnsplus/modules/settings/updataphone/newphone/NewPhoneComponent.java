/*
 * Declares the injection component for the new-phone screen, which depends on `AppComponent` and
 * uses `NewPhonePresenterModule`.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewPhonePresenterModule.class)
public interface NewPhoneComponent extends InjectComponent<NewPhoneActivity> {
}
