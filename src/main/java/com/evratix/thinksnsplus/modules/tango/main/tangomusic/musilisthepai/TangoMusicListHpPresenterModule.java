/*
 * Supplies the fragment, as the contract View, to the component so the presenter's constructor can
 * receive it. The view is fixed when the module is constructed.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMusicListHpPresenterModule {
    private TangoMusicListHpContract.View view;
    
    public TangoMusicListHpPresenterModule(TangoMusicListHpContract.View view) {
        this.view = view;
    }
    
    @Provides
    public TangoMusicListHpContract.View provideMoneyContractView() {
        return view;
    }
}
