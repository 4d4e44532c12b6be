/*
 * Dagger component for DynamicCommentTollActivity, built on AppComponent's bindings plus those of
 * DynamicCommentTollPresenterModule; inject fills the activity's @Inject fields.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicCommentTollPresenterModule.class)
public interface DynamicCommentTollComponent extends InjectComponent<DynamicCommentTollActivity> {
    @Override
    void inject(DynamicCommentTollActivity activity);
}
