/*
 * Dagger component for the star-group fragment, marked fragment-scoped, depending on AppComponent
 * and using NewStarGroupsPresenterModule. inject fills the fragment's fields.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = NewStarGroupsPresenterModule.class)
public interface NewStarGroupsComponent extends InjectComponent<NewStarGroupsFragment> {

    void inject(NewStarGroupsFragment newStarGroupsFragment);
}
