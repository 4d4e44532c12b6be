/*
 * Dagger component for the detail screen. It takes AppComponent bindings plus the presenter module
 * and can inject a ShowCaseDetailActivity.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = {AppComponent.class},
        modules = {
                ShowCaseDetailPresenterModule.class
        }
)
public interface ShowCaseDetailComponent extends InjectComponent<ShowCaseDetailActivity> {
}
