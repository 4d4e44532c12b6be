/*
 * Declares the fragment-scoped Dagger component for the like list. It depends on the app-wide
 * component for shared objects and on LikePresenterModule for the view. Its single method fills
 * LikeFragment's injected fields.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LikePresenterModule.class)
public interface LikeComponent extends InjectComponent<LikeFragment> {
    @Override
    void inject(LikeFragment fragment);
}
