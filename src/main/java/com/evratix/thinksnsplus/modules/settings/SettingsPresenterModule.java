/*
 * Holds the settings view given at construction and supplies that same instance whenever the
 * settings view is requested for injection.
 */
package com.evratix.thinksnsplus.modules.settings;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsPresenterModule {
    private final SettingsContract.View mView;

    public SettingsPresenterModule(SettingsContract.View view) {
        mView = view;
    }

    @Provides
    public SettingsContract.View provideSettingsContractView() {
        return mView;
    }
}
