package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the chapter publish activity. It needs AppComponent plus the module holding the publish
 * fragment as the contract view.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PublishChapterPresenterModule.class)
public interface PublishChapterComponent extends InjectComponent<PublishChapterActivity> {
}
