/*
 * Fills in the fields that HotGroupPresenter inherits, after it has been constructed. The base
 * presenter's context and listener setup come first, then AppBasePresenter's
 * BaseDynamicRepository. Both providers are kept from creation and are only read when
 * injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HotGroupPresenter_MembersInjector implements MembersInjector<HotGroupPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;


    public HotGroupPresenter_MembersInjector(Provider<Application> mContextProvider,
                                             Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    }

    public static MembersInjector<HotGroupPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        return new HotGroupPresenter_MembersInjector(mContextProvider, baseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(HotGroupPresenter instance) {
        // A null instance fails here before any field is set.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // This follows the context injection and comes before the repository, which keeps the
        // order set by the base injectors: context, listener setup, repository.
        BasePresenter_MembersInjector.injectSetupListeners(instance);

        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
