/*
 * Fills the inherited fields of a ChordChangeHorizontalPresenter after it has been constructed. It
 * supplies the application context and the setup-listeners step from the base presenter, then the
 * dynamic repository from the app-level base presenter. The two providers are stored as given and
 * passed on each time injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChordChangeHorizontalPresenter_MembersInjector
        implements MembersInjector<ChordChangeHorizontalPresenter> {

    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public ChordChangeHorizontalPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<ChordChangeHorizontalPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new ChordChangeHorizontalPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(ChordChangeHorizontalPresenter instance) {
        // A null presenter fails fast with NullPointerException, before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order follows the class hierarchy: BasePresenter members are injected first, then
        // AppBasePresenter's repository. injectSetupListeners takes no provider, so it needs
        // nothing from this injector's state.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }
}
