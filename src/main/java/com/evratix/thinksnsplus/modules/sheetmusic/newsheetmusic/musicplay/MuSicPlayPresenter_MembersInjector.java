/*
 * Fills the inherited fields of an already constructed MuSicPlayPresenter through the
 * BasePresenter and AppBasePresenter injector helpers. The Application and BaseDynamicRepository
 * providers are stored once and read on each injection.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MuSicPlayPresenter_MembersInjector
        implements MembersInjector<MuSicPlayPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public MuSicPlayPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(MuSicPlayPresenter instance) {
        // A null instance is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The steps run in a fixed order: the Application context first, then
        // injectSetupListeners, then the BaseDynamicRepository. The setup call therefore runs
        // while the repository field is still uninjected.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<MuSicPlayPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MuSicPlayPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
