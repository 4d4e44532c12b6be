/*
 * Dagger component for the music-association screen. It draws shared bindings from AppComponent,
 * takes the presenter from AssociationMusicPresenterModule, and injects the activity through
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AssociationMusicPresenterModule.class)
public interface AssociationMusicComponent extends InjectComponent<AssociationMusicActivity> {
}
