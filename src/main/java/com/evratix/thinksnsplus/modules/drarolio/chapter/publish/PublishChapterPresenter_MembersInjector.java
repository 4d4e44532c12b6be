/*
 * Fills the field-injected members of PublishChapterPresenter from the providers it is given.
 * injectMembers runs the BasePresenter steps first, setting the context and then running the
 * setup-listeners injection. Next it sets the AppBasePresenter repository, and last the
 * presenter's own drarolioRepository. This way the superclass fields are set before the subclass
 * field.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishChapterPresenter_MembersInjector implements MembersInjector<PublishChapterPresenter> {
    /**
     * Application instance that becomes BasePresenter's mContext; the presenter uses it to look up
     * message strings.
     */
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<DrarolioRepository> drarolioRepositoryProvider;

    public PublishChapterPresenter_MembersInjector(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<DrarolioRepository> drarolioRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.drarolioRepositoryProvider = drarolioRepositoryProvider;
    }

    public static MembersInjector<PublishChapterPresenter> create(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<DrarolioRepository> drarolioRepositoryProvider) {
        return new PublishChapterPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, drarolioRepositoryProvider);
    }

    @Override
    public void injectMembers(PublishChapterPresenter instance) {
        // A null target fails at once with a NullPointerException, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // Each injection calls get on the provider; whether that gives a shared instance depends
        // on how the repository is bound.
        instance.drarolioRepository = drarolioRepositoryProvider.get();
    }
}
