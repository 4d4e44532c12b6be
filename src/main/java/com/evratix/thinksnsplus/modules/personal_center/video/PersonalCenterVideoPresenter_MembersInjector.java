/*
 * Copies dependencies from seven providers into the fields of a PersonalCenterVideoPresenter. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers hands the context and the setup step to BasePresenter_MembersInjector and
 * the dynamic repository to AppBasePresenter_MembersInjector, then assigns the remaining fields
 * directly. Each static inject method sets one field from a provider, so a caller can fill a
 * single field without building an injector. One BaseCircleRepository provider feeds both
 * mBaseTopicRepository and mBaseCircleRepository.
 */
package com.evratix.thinksnsplus.modules.personal_center.video;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterVideoPresenter_MembersInjector implements MembersInjector<PersonalCenterVideoPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;
    /**
     * Shared by two fields: injectMembers calls get() once for mBaseTopicRepository and again for
     * mBaseCircleRepository. Whether both fields end up holding the same object therefore depends
     * on how this provider is scoped.
     */
    private final Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider;
    private final Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider;
    private final Provider<CommentRepository> mCommentRepositoryProvider;
    private final Provider<SharePolicy> mSharePolicyProvider;

    /**
     * Stores the providers only; no get() is called here, so any failure inside a provider shows
     * up later, when injectMembers runs.
     */
    public PersonalCenterVideoPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider, Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
        this.mBaseCircleRepositoryAndMBaseTopicRepositoryProvider = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider;
        this.mSendDynamicDataBeanV2GreenDaoProvider = mSendDynamicDataBeanV2GreenDaoProvider;
        this.mCommentRepositoryProvider = mCommentRepositoryProvider;
        this.mSharePolicyProvider = mSharePolicyProvider;
    }

    public static MembersInjector<PersonalCenterVideoPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider, Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {
        return new PersonalCenterVideoPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider, mBaseCircleRepositoryAndMBaseTopicRepositoryProvider, mSendDynamicDataBeanV2GreenDaoProvider, mCommentRepositoryProvider, mSharePolicyProvider);
    }

    @Override
    public void injectMembers(PersonalCenterVideoPresenter instance) {
        // A null presenter is rejected before any provider is queried, so no provider is asked for
        // a value on its behalf.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base presenter fields go in first, then injectSetupListeners, then the app-level
            // repository, then this class's own fields. Anything the setup step does therefore
            // runs before the fields assigned below are set.
            BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
            // Each field takes a fresh get() result at injection time, so calling injectMembers
            // twice on the same presenter queries every provider again and overwrites the fields.
            instance.mIUploadRepository = mIUploadRepositoryProvider.get();
            instance.mBaseTopicRepository = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider.get();
            instance.mSendDynamicDataBeanV2GreenDao = mSendDynamicDataBeanV2GreenDaoProvider.get();
            instance.mCommentRepository = mCommentRepositoryProvider.get();
            instance.mBaseCircleRepository = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider.get();
            instance.mSharePolicy = mSharePolicyProvider.get();
        }
    }

    /**
     * Sets only mIUploadRepository and has no null check, so with a null instance the provider's
     * get() still runs and then the field write throws a NullPointerException.
     */
    public static void injectMIUploadRepository(PersonalCenterVideoPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }

    /**
     * Takes the same BaseCircleRepository provider type as injectMBaseCircleRepository, so each of
     * the two fields can be set on its own.
     */
    public static void injectMBaseTopicRepository(PersonalCenterVideoPresenter instance, Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider) {
        instance.mBaseTopicRepository = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider.get();
    }

    public static void injectMSendDynamicDataBeanV2GreenDao(PersonalCenterVideoPresenter instance, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider) {
        instance.mSendDynamicDataBeanV2GreenDao = mSendDynamicDataBeanV2GreenDaoProvider.get();
    }

    public static void injectMCommentRepository(PersonalCenterVideoPresenter instance, Provider<CommentRepository> mCommentRepositoryProvider) {
        instance.mCommentRepository = mCommentRepositoryProvider.get();
    }

    /**
     * Writes the second field fed by the shared provider; whether it matches mBaseTopicRepository
     * depends on that provider's scoping.
     */
    public static void injectMBaseCircleRepository(PersonalCenterVideoPresenter instance, Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider) {
        instance.mBaseCircleRepository = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider.get();
    }
}
