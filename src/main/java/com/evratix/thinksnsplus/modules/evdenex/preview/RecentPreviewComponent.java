/*
 * Declares the fragment-scoped component that injects RecentPreviewActivity, with bindings from
 * AppComponent and RecentPreviewPresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,
        modules = RecentPreviewPresenterModule.class)
public interface RecentPreviewComponent extends InjectComponent<RecentPreviewActivity> {
}
