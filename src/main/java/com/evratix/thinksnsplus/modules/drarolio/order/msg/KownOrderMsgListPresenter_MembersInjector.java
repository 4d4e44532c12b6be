/*
 * Fills the dependency fields of a constructed KownOrderMsgListPresenter. The Application context
 * and setup listeners go through BasePresenter_MembersInjector, and the dynamic repository through
 * AppBasePresenter_MembersInjector. drarolioRepository and the DAO are assigned directly. The four
 * providers are fixed at construction and read on each injectMembers call.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class KownOrderMsgListPresenter_MembersInjector implements
        MembersInjector<KownOrderMsgListPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<DrarolioRepository> drarolioRepositoryProvider;

    private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider;

    /**
     * Keeps the providers without null checks, so a bad provider surfaces only when injectMembers
     * uses it.
     */
    public KownOrderMsgListPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<DrarolioRepository> drarolioRepositoryProvider,
            Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {

        this.mContextProvider = mContextProvider;

        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;

        this.drarolioRepositoryProvider = drarolioRepositoryProvider;

        this.mDynamicDetailBeanV2GreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
    }

    public static MembersInjector<KownOrderMsgListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<DrarolioRepository> drarolioRepositoryProvider,
            Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
        return new KownOrderMsgListPresenter_MembersInjector(
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                drarolioRepositoryProvider,
                mDynamicDetailBeanV2GreenDaoProvider);
    }


    @Override
    public void injectMembers(KownOrderMsgListPresenter instance) {
        // A null presenter is rejected with NullPointerException before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The context is injected before injectSetupListeners. The dynamic repository, drarolioRepository
        // and DAO are set after it, so setup runs before those fields are filled. Keep this order
        // when adding fields.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
        // These direct assignments need drarolioRepository and mDynamicDetailBeanV2GreenDao to be
        // visible to this package. Each call asks both providers for a value again. In the
        // component, the DAO provider was built with a no-op members injector, so the DAO gets no
        // field injection of its own.
        instance.drarolioRepository = drarolioRepositoryProvider.get();
        instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDaoProvider.get();
    }

}
