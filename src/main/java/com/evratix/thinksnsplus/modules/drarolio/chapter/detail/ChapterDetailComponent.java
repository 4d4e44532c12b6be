package com.evratix.thinksnsplus.modules.drarolio.chapter.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the chapter detail activity. It needs AppComponent plus the module holding the chapter
 * detail fragment as the contract view.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChapterDetailPresenterModule.class)
public interface ChapterDetailComponent extends InjectComponent<ChapterDetailActivity> {
}
