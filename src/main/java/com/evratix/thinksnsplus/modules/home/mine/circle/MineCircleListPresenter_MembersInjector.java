/*
 * Fills the injectable fields of a MineCircleListPresenter from three providers: the application
 * context and setup hook come from the base presenter injector, the dynamic repository from the
 * app base presenter injector, and mBaseTopicRepository is set here directly. Providers are stored
 * at construction and only queried when injectMembers runs, so every injection asks them again.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineCircleListPresenter_MembersInjector
        implements MembersInjector<MineCircleListPresenter> {
    /**
     * Source of the Application handed to the base presenter's mContext.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    /**
     * Yields the BaseCircleRepository stored in the presenter's mBaseTopicRepository field.
     */
    private final Provider<BaseCircleRepository> mBaseTopicRepositoryProvider;

    public MineCircleListPresenter_MembersInjector(Provider<Application> provider,
                                                   Provider<BaseDynamicRepository> provider2,
                                                   Provider<BaseCircleRepository> provider3) {
        this.mContextProvider = provider;
        this.mBaseDynamicRepositoryProvider = provider2;
        this.mBaseTopicRepositoryProvider = provider3;
    }

    public static MembersInjector<MineCircleListPresenter> create(Provider<Application> provider,
                                                                  Provider<BaseDynamicRepository> provider2,
                                                                  Provider<BaseCircleRepository> provider3) {
        return new MineCircleListPresenter_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Sets only mBaseTopicRepository, calling provider.get() once; it makes the same assignment as
     * the last step of injectMembers, but from whatever provider is passed in.
     */
    public static void injectMBaseTopicRepository(MineCircleListPresenter mineCircleListPresenter,
                                                  Provider<BaseCircleRepository> provider) {
        mineCircleListPresenter.mBaseTopicRepository = provider.get();
    }

    @Override
    public void injectMembers(MineCircleListPresenter mineCircleListPresenter) {
        // Fails fast on a null presenter with NullPointerException before any provider is queried.
        Objects.requireNonNull(mineCircleListPresenter, "Cannot inject members into a null reference");
        // The order matters. mContext is set before injectSetupListeners runs, so that call can see the
        // context, but both repositories are still unset at that point.
        BasePresenter_MembersInjector.injectMContext(mineCircleListPresenter, this.mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(mineCircleListPresenter);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(mineCircleListPresenter,
                this.mBaseDynamicRepositoryProvider);
        // The provider is queried on each injection, so whether two presenters share one
        // repository depends on that provider.
        mineCircleListPresenter.mBaseTopicRepository = this.mBaseTopicRepositoryProvider.get();
    }
}
