/*
 * Supplies the view given at construction to the component, so the presenter receives the fragment
 * the activity passed in; a null view fails later in the view factory.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class PracticeSongPresenterModule {

    private PracticeSongContract.View view;

    public PracticeSongPresenterModule(PracticeSongContract.View view) {
        this.view=view;
    }


        @Provides
    public PracticeSongContract.View providePracticeSongContractView(){
        return  view;
        }

}
