/*
 * Declares the component that injects DrarolioCommentContainerActivity. It takes the view from
 * DrarolioCommentContainerPresenterModule and application-level objects from AppComponent, and
 * both must be supplied when building it.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = DrarolioCommentContainerPresenterModule.class, dependencies = AppComponent.class)
public interface DrarolioCommentContainerComponent extends InjectComponent<DrarolioCommentContainerActivity> {

}
