package com.evratix.thinksnsplus.modules.editor;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the rich-text editor activity. It needs AppComponent plus the module holding the editor
 * fragment as the contract view.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TSEditorPresenterModule.class)
public interface TSEditorPresenterComponent extends InjectComponent<TSEditorActivity> {
}
