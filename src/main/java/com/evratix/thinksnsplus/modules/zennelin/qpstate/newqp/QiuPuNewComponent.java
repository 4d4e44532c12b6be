/*
 * Declares the injector that DaggerQiuPuNewComponent implements. The fragment builds it in
 * initView and calls inject once to receive a new presenter.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.newqp;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component. Needs QiuPuNewPresenterModule plus an AppComponent for app-wide
 * bindings.
 */
@FragmentScoped
@Component(
    modules = QiuPuNewPresenterModule.class,
    dependencies = AppComponent.class

)
public interface QiuPuNewComponent extends InjectComponent<QiuPuNewFragment> {
    void inject(QiuPuNewFragment fragment);
}
