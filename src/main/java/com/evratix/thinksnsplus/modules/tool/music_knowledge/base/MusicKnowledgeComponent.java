/*
 * Declares the graph for the music knowledge screen: it depends on AppComponent for
 * application-wide objects, takes the view from MusicKnowledgePresenterModule, and injects
 * MusicKnowledgeActivity.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = {MusicKnowledgePresenterModule.class})
public interface MusicKnowledgeComponent extends InjectComponent<MusicKnowledgeActivity> {
}
