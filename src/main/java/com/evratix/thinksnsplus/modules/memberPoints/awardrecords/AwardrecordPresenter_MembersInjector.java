/*
 * Dagger members injector that fills an AwardrecordPresenter's inherited fields after it is built:
 * the Application context and a BaseDynamicRepository, each drawn from a provider handed in at
 * creation, plus the base presenter's listener setup step. It keeps only the two providers and no
 * per-instance state, so one injector can serve every presenter passed to it.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardrecordPresenter_MembersInjector implements MembersInjector<AwardrecordPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public AwardrecordPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * Static entry point used by the generated component; it only wraps the two providers in a new
     * injector.
     */
    public static MembersInjector<AwardrecordPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new AwardrecordPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(AwardrecordPresenter instance) {
        // A null target fails at once with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base injectors run in this order: context first, then injectSetupListeners, then the
            // repository.
            BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
        }
    }
}
