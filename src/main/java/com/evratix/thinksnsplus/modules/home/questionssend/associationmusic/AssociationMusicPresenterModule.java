/*
 * Holds the view passed in at construction and supplies it wherever AssociationMusicContract.View
 * is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import dagger.Provides;

@dagger.Module
public class AssociationMusicPresenterModule {
    private AssociationMusicContract.View view;

    public AssociationMusicPresenterModule(AssociationMusicContract.View view) {
        this.view = view;
    }

    @Provides
    public AssociationMusicContract.View provideExchangeContractView() {
        return this.view;
    }
}
