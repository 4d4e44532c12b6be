/*
 * Fills LikeAndVideoPresenter's inherited fields after construction, reading the application
 * context and the dynamic repository from two providers. Both providers are fixed at creation, and
 * each injectMembers call asks them for values again.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LikeAndVideoPresenter_MembersInjector implements MembersInjector<LikeAndVideoPresenter> {
    /**
     * Source of the application context assigned through BasePresenter_MembersInjector.
     */
    private final Provider<Application> mContextProvider;
    /**
     * Source of the repository assigned through AppBasePresenter_MembersInjector.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public LikeAndVideoPresenter_MembersInjector (Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider){
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * Rejects null up front. It then sets the context, calls injectSetupListeners, and sets the
     * dynamic repository, in that order.
     */
    @Override
    public void injectMembers(LikeAndVideoPresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
    }

    /**
     * Static entry point that LikeAndVideoPresenter_Factory's caller can pass in as its
     * MembersInjector.
     */
    public static MembersInjector<LikeAndVideoPresenter> create (Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider){
        return new LikeAndVideoPresenter_MembersInjector(mContextProvider,mBaseDynamicRepositoryProvider);
    }
}
