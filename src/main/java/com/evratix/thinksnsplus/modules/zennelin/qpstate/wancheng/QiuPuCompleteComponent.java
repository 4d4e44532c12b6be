/*
 * Declares the injector that QiuPuCompleteFragment uses to receive its presenter.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.wancheng;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component. Needs QiuPuCompletePresenterModule plus an AppComponent for app-wide
 * bindings.
 */
@FragmentScoped
@Component(
    modules = QiuPuCompletePresenterModule.class,
    dependencies = AppComponent.class

)
public interface QiuPuCompleteComponent extends InjectComponent<QiuPuCompleteFragment> {
    /**
     * DaggerQiuPuCompleteComponent implements this by setting the fragment's mPresenter.
     */
    void inject(QiuPuCompleteFragment fragment);
}
