/*
 * Fills the dependency fields of a MessageReviewPresenter from four Dagger providers. The injector
 * holds the providers. injectMembers passes the context and the dynamic repository to the
 * base-class injectors, then writes the two message repositories straight into the presenter. The
 * static inject methods each set one field alone.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReviewPresenter_MembersInjector implements MembersInjector<MessageReviewPresenter> {
    /**
     * get() is called on each provider at every injectMembers call, so whether presenters share an
     * instance depends on the provider passed in.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<MessageRepository> mMessageRepositoryProvider;
    private final Provider<MessageReviewRepository> mMessageReviewRepositoryProvider;

    public MessageReviewPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<MessageRepository> mMessageRepositoryProvider, Provider<MessageReviewRepository> mMessageReviewRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mMessageRepositoryProvider = mMessageRepositoryProvider;
        this.mMessageReviewRepositoryProvider = mMessageReviewRepositoryProvider;
    }

    /**
     * No null checks are made on the providers, so a null one fails only when injectMembers calls
     * get() on it.
     */
    public static MembersInjector<MessageReviewPresenter> create(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<MessageRepository> mMessageRepositoryProvider,
            Provider<MessageReviewRepository> mMessageReviewRepositoryProvider) {
        return new MessageReviewPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mMessageRepositoryProvider, mMessageReviewRepositoryProvider);
    }

    @Override
    public void injectMembers(MessageReviewPresenter instance) {
        // A null presenter fails here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Supertype members go first. The context is set before injectSetupListeners runs, and both
            // before this class's own repositories.
            BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
            // These fields are assigned directly from this class, so they cannot be private in
            // MessageReviewPresenter.
            instance.mMessageRepository = this.mMessageRepositoryProvider.get();
            instance.mMessageReviewRepository = this.mMessageReviewRepositoryProvider.get();
        }
    }

    /**
     * Sets only this one field: it skips the base-class fields and has no null check on the
     * instance.
     */
    public static void injectMMessageRepository(MessageReviewPresenter instance, Provider<MessageRepository> mMessageRepositoryProvider) {
        instance.mMessageRepository = mMessageRepositoryProvider.get();
    }

    public static void injectMMessageReviewRepository(MessageReviewPresenter instance, Provider<MessageReviewRepository> mMessageReviewRepositoryProvider) {
        instance.mMessageReviewRepository = mMessageReviewRepositoryProvider.get();
    }
}
