/*
 * Fills the inherited fields of a presenter that already exists. The injector holds providers
 * rather than values, and it hands them to the base injectors, so what is read from them is
 * decided there. injectMembers first rejects a null instance. It then sets the context, runs the
 * listener setup and sets the base dynamic repository, in that order.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineQuPuPresenter_MembersInjector implements MembersInjector<MineQuPuPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public MineQuPuPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<MineQuPuPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MineQuPuPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(MineQuPuPresenter instance) {
        // A null instance raises NullPointerException with this message before any field is
        // touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // Only the instance is passed here, so this step depends on no provider. Because it sits
        // between the context step and the repository step, it runs after mContext is set.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
