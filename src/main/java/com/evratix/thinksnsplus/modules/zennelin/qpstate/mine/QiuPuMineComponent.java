/*
 * Declares the fragment-scoped Dagger component that injects QiuPuMineFragment, using
 * QiuPuMinePresenterModule and objects exposed by AppComponent.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    modules = QiuPuMinePresenterModule.class,
    dependencies = AppComponent.class

)
public interface QiuPuMineComponent extends InjectComponent<QiuPuMineFragment> {
    void inject(QiuPuMineFragment fragment);
}
