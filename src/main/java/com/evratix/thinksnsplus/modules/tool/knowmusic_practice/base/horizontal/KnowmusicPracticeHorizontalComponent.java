/*
 * Declares the fragment-scoped component: the presenter module supplies the view, and AppComponent
 * supplies the application-level objects.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = KnowmusicPracticeHorizontalPresenterModule.class, dependencies = AppComponent.class)
public interface KnowmusicPracticeHorizontalComponent extends InjectComponent<KnowmusicPracticeHorizontalActivity> {
}
