package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills fields declared on the presenter and on its base classes: the application context, the
 * dynamic repository and mCommentRepository. Each injection calls every provider again.
 */
public final class MessageLikePlusPresenter_MembersInjector
        implements MembersInjector<MessageLikePlusPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<CommentRepository> mCommentRepositoryProvider;

    public MessageLikePlusPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<CommentRepository> mCommentRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mCommentRepositoryProvider = mCommentRepositoryProvider;
    }

    public static MembersInjector<MessageLikePlusPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<CommentRepository> mCommentRepositoryProvider) {
        return new MessageLikePlusPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, mCommentRepositoryProvider);
    }

    /**
     * Sets only mCommentRepository. The context and the dynamic repository are left unset by this
     * call.
     */
    public static void injectMCommentRepository(
            MessageLikePlusPresenter instance,
            Provider<CommentRepository> mCommentRepositoryProvider) {
        instance.mCommentRepository = mCommentRepositoryProvider.get();
    }

    @Override
    public void injectMembers(MessageLikePlusPresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Base-class fields are filled first, in this order: context, then the base presenter's
        // injection methods, then the dynamic repository. The presenter's own repository comes
        // last.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
        instance.mCommentRepository = mCommentRepositoryProvider.get();
    }
}
