/*
 * Holds the view given at creation and provides it to the graph, so every presenter built from
 * this module gets that same view object.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicKnowledgePresenterModule {

    private MusicKnowledgeContract.View view;

    public MusicKnowledgePresenterModule(MusicKnowledgeContract.View view){
        this.view = view;
    }

    @Provides
    public MusicKnowledgeContract.View provideMusicKnowledgeContractView(){
        return view;
    }
}
