/*
 * Declares the fragment-scoped injector for the author screen, which takes the view from its
 * presenter module and application-wide objects from AppComponent. inject fills the fragment's
 * presenter field.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = TangoAuthorPresenterModule.class, dependencies = AppComponent.class)
public interface TangoAuthorComponent extends InjectComponent<TangoAuthorFragment> {
    void inject(TangoAuthorFragment fragment);
}
