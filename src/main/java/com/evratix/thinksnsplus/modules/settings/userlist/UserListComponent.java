/*
 * Declares the user-list injection component in fragment scope, with AppComponent as a dependency
 * and UserListPresenterModule as its module. Injection into UserListActivity comes from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UserListPresenterModule.class)
public interface UserListComponent extends InjectComponent<UserListActivity> {

}
