/*
 * Declares the injection graph for Apx2StrummingFragment. It takes shared bindings from
 * AppComponent and presenter bindings from Apx2StrummingPresenterModule, under FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = Apx2StrummingPresenterModule.class)
public interface Apx2StrummingComponent extends InjectComponent<Apx2StrummingFragment>{


    void inject(Apx2StrummingFragment apx2StrummingFragment);
}
