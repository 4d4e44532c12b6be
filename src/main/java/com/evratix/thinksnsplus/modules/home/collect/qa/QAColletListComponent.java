package com.evratix.thinksnsplus.modules.home.collect.qa;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped graph that takes app-wide bindings from AppComponent and the view from
 * QAColletListPresenterModule.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class,modules = {QAColletListPresenterModule.class})
public interface QAColletListComponent  extends InjectComponent<QAColletListFragment> {
    // Fills the fragment's mPresenter field. This must run before any presenter call.
    void inject(QAColletListFragment nearbyFragment);
}
