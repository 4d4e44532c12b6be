/*
 * Injects DynamicCommentFragment, per fragment scope, taking shared bindings from AppComponent and
 * the fragment's view binding from DynamicCommentPresenterModule.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicCommentPresenterModule.class)
public interface DynamicCommentComponent extends InjectComponent<DynamicCommentFragment> {
}
