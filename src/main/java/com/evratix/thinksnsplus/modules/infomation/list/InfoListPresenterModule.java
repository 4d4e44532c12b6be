/*
 * Dagger module that supplies the fragment given to its constructor as InfoListContract.View for
 * InfoListPresenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoListPresenterModule {

    private final InfoListContract.View mView;

    public InfoListPresenterModule(InfoListContract.View view) {
        mView = view;
    }

    @Provides
    public InfoListContract.View provideInfoListView() {
        return mView;
    }
}
