/*
 * Fragment-scoped injector for QiuPuFragment. DaggerQiuPuComponent implements it by passing the
 * fragment to a members injector, which sets mPresenter to a newly built QiuPuPresenter.
 */
package com.evratix.thinksnsplus.modules.zennelin.fragment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component. Needs QiuPuPresenterModule plus an AppComponent for app-wide
 * bindings.
 */
@FragmentScoped
@Component(
    modules = QiuPuPresenterModule.class,
    dependencies = AppComponent.class

)
public interface QiuPuComponent extends InjectComponent<QiuPuFragment> {
    void inject(QiuPuFragment fragment);
}
