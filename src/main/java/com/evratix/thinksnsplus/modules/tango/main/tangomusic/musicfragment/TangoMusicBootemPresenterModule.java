/*
 * Keeps the fragment given to its constructor and returns it as the contract view whenever the
 * injection graph needs one.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMusicBootemPresenterModule {

    private TangoMusicBootemContract.View view;

    public TangoMusicBootemPresenterModule(TangoMusicBootemContract.View view){
        this.view = view;
    }

    @Provides
    public TangoMusicBootemContract.View provideMoneyContractView(){
        return view;
    }
}
