/*
 * Declares the Dagger component for the tab screen, combining the presenter module with the
 * AppComponent dependency under FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = KnowmusicPractiveTabPresenterModule.class, dependencies = AppComponent.class)
public interface KnowmusicPractiveTabComponent extends InjectComponent<KnowmusicPractiveTabActivity> {

}
