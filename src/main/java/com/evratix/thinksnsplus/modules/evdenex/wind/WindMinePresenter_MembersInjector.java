/*
 * Fills the injected fields of an already constructed WindMinePresenter from three providers: the
 * application context and the dynamic repository for the base presenter classes, and the upload
 * repository declared on the presenter itself. The presenter factory calls injectMembers right
 * after the constructor. Each provider's get is called once per injection, so a presenter holds
 * whatever instance its provider hands out at that moment.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WindMinePresenter_MembersInjector implements MembersInjector<WindMinePresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;


    public WindMinePresenter_MembersInjector(Provider<Application> mContextProvider,
                                             Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                             Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    }

    public static MembersInjector<WindMinePresenter> create(
            Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        return new WindMinePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
    }


    @Override
    public void injectMembers(WindMinePresenter instance) {
        // A null target fails at once with an explicit message instead of partway through the
        // field setters.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set from the top of the hierarchy down: base presenter fields first, then the
        // app base presenter, then this class's own field. injectSetupListeners takes no provider.
        BasePresenter_MembersInjector.injectMContext(instance,mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,mBaseDynamicRepositoryProvider);
        injectMIUploadRepository(instance, mIUploadRepositoryProvider);
    }

    /**
     * Writes straight to the public field, so mIUploadRepository in the presenter cannot become
     * private without changing this method.
     */
    public static void injectMIUploadRepository(WindMinePresenter instance,
                                                javax.inject.Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }
}
