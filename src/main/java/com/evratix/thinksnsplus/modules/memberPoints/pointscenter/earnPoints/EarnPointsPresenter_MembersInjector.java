/*
 * Fills the fields that an EarnPointsPresenter inherits from its base presenter classes, using
 * providers for the application and the dynamic repository. It runs after construction, as
 * EarnPointsPresenter_Factory does, and injects nothing declared in EarnPointsPresenter itself.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EarnPointsPresenter_MembersInjector implements MembersInjector<EarnPointsPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public EarnPointsPresenter_MembersInjector(Provider<Application> mContextProvider,
                                               Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(EarnPointsPresenter instance) {
        // A null instance fails at once with this message, before any provider is queried.
        Objects.requireNonNull(instance,
                "Cannot inject members into a null reference");
        // The steps follow the class hierarchy: the base presenter's context and its
        // setup-listeners hook first, then AppBasePresenter's repository field.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,
                mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<EarnPointsPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new EarnPointsPresenter_MembersInjector(mContextProvider,
                mBaseDynamicRepositoryProvider);
    }
}
