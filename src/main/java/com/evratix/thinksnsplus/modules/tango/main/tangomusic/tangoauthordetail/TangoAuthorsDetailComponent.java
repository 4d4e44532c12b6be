/*
 * Declares the fragment-scoped Dagger component that draws on AppComponent and
 * TangoAuthorsDetailPresenterModule to inject a TangoAuthorsDetailActivity via InjectComponent.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {TangoAuthorsDetailPresenterModule.class})
public interface TangoAuthorsDetailComponent extends InjectComponent<TangoAuthorsDetailActivity> {
}
