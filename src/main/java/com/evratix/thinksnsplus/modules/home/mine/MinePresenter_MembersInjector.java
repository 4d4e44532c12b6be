/*
 * Fills MinePresenter's injected members after it is built. The base presenter fields come first:
 * the Application context, then the setup-listeners step, then the base dynamic repository. The
 * presenter's own upload repository is set last. Each provider is read once per injectMembers
 * call, so the presenter holds whatever instance its provider returns at that moment.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

    public MinePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    }

    public static MembersInjector<MinePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
        return new MinePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider);
    }

    @Override
    public void injectMembers(MinePresenter instance) {
        // A null presenter fails here with NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // Runs after mContext is set, so this step can already see the context.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // Direct field assignment, so mUpLoadRepository has to stay visible from this package.
        instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
    }
}
