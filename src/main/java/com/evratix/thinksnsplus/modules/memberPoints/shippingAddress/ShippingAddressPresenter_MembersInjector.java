/*
 * Sets what a ShippingAddressPresenter inherits from its base presenter classes: the application
 * context, a setup-listeners step and the base dynamic repository. Each is handed to the injector
 * of the class that declares it.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ShippingAddressPresenter_MembersInjector
        implements MembersInjector<ShippingAddressPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public ShippingAddressPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<ShippingAddressPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new ShippingAddressPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    /**
     * A null presenter throws NullPointerException. The order is context, then the setup step,
     * then the repository. So the setup step runs with the context already set, but before the
     * repository is assigned.
     */
    @Override
    public void injectMembers(ShippingAddressPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }
}
