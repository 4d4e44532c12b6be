/*
 * Dagger component declaration: Dagger builds DaggerLikeAndVideoComponent from it, combining this
 * module with the AppComponent dependency under FragmentScoped, and inject comes from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = LikeAndVideoPresenterModule.class, dependencies = AppComponent.class)
public interface LikeAndVideoComponent extends InjectComponent<LikeAndVideoActivity> {

}
