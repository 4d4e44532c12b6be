/*
 * Dagger component that injects NewMsgTipSettingActivity, with app-wide bindings from AppComponent
 * and the view from NewMsgTipSettingPresenterModule, under the fragment scope.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewMsgTipSettingPresenterModule.class)
public interface NewMsgTipSettingComponent extends InjectComponent<NewMsgTipSettingActivity> {
    @Override
    void inject(NewMsgTipSettingActivity activity);
}
