/*
 * Declares the FragmentScoped component for the vertical practice screen, taking its view from
 * KnowmusicPracticePresenterModule and its Application and ServiceManager from AppComponent.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        modules = {KnowmusicPracticePresenterModule.class},
        dependencies = {AppComponent.class}
)
public interface KnowmusicPracticeComponent extends InjectComponent<KnowmusicPracticeActivity> {
}
