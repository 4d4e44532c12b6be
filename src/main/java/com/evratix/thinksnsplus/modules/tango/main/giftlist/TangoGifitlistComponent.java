/*
 * Declares the FragmentScoped gift-list graph, which takes app-wide objects from AppComponent and
 * the view from TangoGifitlistPresenterModule, with inject inherited from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoGifitlistPresenterModule.class)
public interface TangoGifitlistComponent extends InjectComponent<TangoGifitlistActivity> {
}
