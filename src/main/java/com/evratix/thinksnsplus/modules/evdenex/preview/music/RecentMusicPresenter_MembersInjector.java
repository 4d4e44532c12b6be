/*
 * Fills the inherited fields of a RecentMusicPresenter from two providers. It does this by calling
 * the injection steps of its base presenter classes instead of setting the fields itself.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RecentMusicPresenter_MembersInjector
        implements MembersInjector<RecentMusicPresenter> {
    /**
     * Supplies the Application that is handed to the base presenter's context injection.
     */
    private final Provider<Application> mContextProvider;

    /**
     * Supplies the repository that is handed to the app-level base presenter injection.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public RecentMusicPresenter_MembersInjector(Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider=mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(RecentMusicPresenter instance) {
        // A null instance fails at once. After that the steps run in a fixed order: context,
        // injectSetupListeners, then the repository.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,mBaseDynamicRepositoryProvider);
    }

    /**
     * A static entry point that a component uses to build this injector from its providers. It
     * stores both providers without checking either for null.
     */
    public static MembersInjector<RecentMusicPresenter> create(
            Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new RecentMusicPresenter_MembersInjector(mContextProvider,mBaseDynamicRepositoryProvider);
    }


}
