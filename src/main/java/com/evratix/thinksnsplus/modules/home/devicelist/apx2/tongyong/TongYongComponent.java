/*
 * Declares the fragment-scoped injector for TongYongFragment. It takes the presenter's view from
 * TongYongPresenterModule and the Application and ServiceManager from AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = TongYongPresenterModule.class,dependencies = AppComponent.class)
public interface TongYongComponent extends InjectComponent<TongYongFragment> {
    void inject(TongYongFragment fragment);
}
