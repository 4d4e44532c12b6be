/*
 * Declares a fragment-scoped Dagger component that draws on AppComponent and
 * QAPreviewListPresenterModule to inject a QAPreviewListFragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = { QAPreviewListPresenterModule.class })
public interface QAPreviewListComponent extends InjectComponent<QAPreviewListFragment> {
}
