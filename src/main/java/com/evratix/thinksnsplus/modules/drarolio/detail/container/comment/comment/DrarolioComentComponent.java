/*
 * Declares the fragment-scoped injector for the comment fragment, which takes AppComponent as a
 * dependency and DrarolioComentPresenterModule for the view.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DrarolioComentPresenterModule.class)
public interface DrarolioComentComponent extends InjectComponent<DrarolioComentFragment> {
    void inject(DrarolioComentFragment dynamicListFragment);
}
