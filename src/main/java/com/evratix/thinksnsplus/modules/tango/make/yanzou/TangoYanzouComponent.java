/*
 * Declares the injector for TangoYanzouActivity, combining TangoYanzouPresenterModule with
 * bindings exposed by AppComponent. Its inject method is inherited from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        modules = {
                TangoYanzouPresenterModule.class
        }, dependencies = AppComponent.class
)
public interface TangoYanzouComponent extends InjectComponent<TangoYanzouActivity> {

}
