/*
 * Fills the fields of an already constructed GoodsBrandListPresenter from three providers. The
 * Application and the base dynamic repository are set through the base classes' injectors. The
 * shop repository is then written directly. Each provider is asked once per injectMembers call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsBrandListPresenter_MembersInjector
        implements MembersInjector<GoodsBrandListPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<ShopRepository> mShopRepositoryProvider;

    /**
     * Only keeps the providers. Nothing is requested from them until injectMembers runs.
     */
    public GoodsBrandListPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> iBaseDynamicRepositoryProvider,
            Provider<ShopRepository> iShopRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = iBaseDynamicRepositoryProvider;
        this.mShopRepositoryProvider = iShopRepositoryProvider;
    }

    public static MembersInjector<GoodsBrandListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> iBaseDynamicRepositoryProvider,
            Provider<ShopRepository> iShopRepositoryProvider) {
        return new GoodsBrandListPresenter_MembersInjector(
                mContextProvider, iBaseDynamicRepositoryProvider, iShopRepositoryProvider);
    }

    @Override
    public void injectMembers(GoodsBrandListPresenter instance) {
        // The null check comes before any provider is called, so a null presenter creates no
        // dependencies.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members go first. injectSetupListeners runs once mContext is set but before
        // mShopRepository is assigned, so it sees that field as null.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // Runs after the setup-listeners call, so the base dynamic repository is also unset while
        // that setup runs.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
        // A direct field write, and the last step. If any earlier provider throws, this field
        // stays unassigned.
        instance.mShopRepository = mShopRepositoryProvider.get();
    }
}
