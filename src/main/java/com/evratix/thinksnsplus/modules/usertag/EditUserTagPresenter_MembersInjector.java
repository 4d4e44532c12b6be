/*
 * Fills the injectable fields of an already constructed EditUserTagPresenter, taking each value
 * from its own Provider. injectMembers first runs the base-class steps through the parent
 * injectors: the application context, listener setup and the dynamic repository. It then sets the
 * four fields this presenter declares, namely two repositories and two tag DAOs. The static inject
 * methods each set a single field for callers that wire fields one at a time. Every value comes
 * from a Provider.get() call made at injection time, so each provider's own scoping decides
 * whether presenters share an instance.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserTagPresenter_MembersInjector implements MembersInjector<EditUserTagPresenter> {
    /**
     * These six providers are kept unresolved until injectMembers runs, so no dependency is
     * created just by building this injector.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<SystemRepository> mSystemRepositoryProvider;
    private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;
    private final Provider<TagCategoryBeanGreenDaoImpl> mTagCategoryBeanGreenDaoProvider;
    private final Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider;

    public EditUserTagPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<TagCategoryBeanGreenDaoImpl> mTagCategoryBeanGreenDaoProvider, Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mSystemRepositoryProvider = mSystemRepositoryProvider;
        this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
        this.mTagCategoryBeanGreenDaoProvider = mTagCategoryBeanGreenDaoProvider;
        this.mUserTagBeanGreenDaoProvider = mUserTagBeanGreenDaoProvider;
    }

    @Override
    public void injectMembers(EditUserTagPresenter instance) {
        // Null is checked before any provider is called, so no dependency is created for a missing
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled from the base presenter downward. injectSetupListeners takes no
        // provider, so it acts only on the instance itself, and it runs after the context has been
        // set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // These direct assignments need the target fields to be non-private and reachable from
        // this package.
        instance.mSystemRepository = mSystemRepositoryProvider.get();
        instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
        instance.mTagCategoryBeanGreenDao = mTagCategoryBeanGreenDaoProvider.get();
        instance.mUserTagBeanGreenDao = mUserTagBeanGreenDaoProvider.get();
    }

    /**
     * Static factory that does the same as the constructor, taking the six providers in the same
     * order.
     */
    public static MembersInjector<EditUserTagPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<TagCategoryBeanGreenDaoImpl> mTagCategoryBeanGreenDaoProvider, Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
        return new EditUserTagPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mSystemRepositoryProvider, mUserInfoRepositoryProvider, mTagCategoryBeanGreenDaoProvider, mUserTagBeanGreenDaoProvider);
    }

    /**
     * Sets only mSystemRepository. Unlike injectMembers there is no null check, so a null instance
     * fails with a NullPointerException on the assignment, after the provider has already been
     * called.
     */
    public static void injectMSystemRepository(EditUserTagPresenter instance, Provider<SystemRepository> mSystemRepositoryProvider) {
        instance.mSystemRepository = mSystemRepositoryProvider.get();
    }

    public static void injectMUserInfoRepository(EditUserTagPresenter instance, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
    }

    /**
     * Takes the concrete TagCategoryBeanGreenDaoImpl type, so a provider for any other DAO type
     * cannot be passed here.
     */
    public static void injectMTagCategoryBeanGreenDao(EditUserTagPresenter instance, Provider<TagCategoryBeanGreenDaoImpl> mTagCategoryBeanGreenDaoProvider) {
        instance.mTagCategoryBeanGreenDao = mTagCategoryBeanGreenDaoProvider.get();
    }

    public static void injectMUserTagBeanGreenDao(EditUserTagPresenter instance, Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
        instance.mUserTagBeanGreenDao = mUserTagBeanGreenDaoProvider.get();
    }
}
