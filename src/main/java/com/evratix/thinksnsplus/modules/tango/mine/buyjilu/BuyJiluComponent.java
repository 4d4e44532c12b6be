/*
 * Declares the screen's injection graph: app-wide objects come from AppComponent, the view comes
 * from BuyJiluPresenterModule, and the graph injects BuyJiluActivity.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = BuyJiluPresenterModule.class)
public interface BuyJiluComponent extends InjectComponent<BuyJiluActivity> {
}
