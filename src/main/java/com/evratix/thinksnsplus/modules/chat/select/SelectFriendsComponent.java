/*
 * Declares a Dagger component for the select-friends screen that takes shared objects from
 * AppComponent and uses SelectFriendsPresenterModule, adding ControlFragment injection beside the
 * activity injection it inherits.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.ControlFragment;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SelectFriendsPresenterModule.class)
public interface SelectFriendsComponent extends InjectComponent<SelectFriendsActivity> {
    void inject(ControlFragment fragment);
}
