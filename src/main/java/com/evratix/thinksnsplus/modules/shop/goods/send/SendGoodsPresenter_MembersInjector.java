/*
 * Fills the fields of an already constructed SendGoodsPresenter from four providers. The
 * Application and the base dynamic repository go through the base classes' injectors. The shop
 * repository and the goods category DAO are written directly. Each provider's get runs once per
 * injectMembers call, so each presenter receives whatever those providers return at that moment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendGoodsPresenter_MembersInjector implements MembersInjector<SendGoodsPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<ShopRepository> mShopRepositoryProvider;

    private final Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider;

    /**
     * Only stores the providers. Nothing is created until injectMembers calls them.
     */
    public SendGoodsPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> iBaseDynamicRepositoryProvider,
            Provider<ShopRepository> iShopRepositoryProvider,
            Provider<GoodsCategoriesBeanGreenDaoImpl> iGoodsCategoriesBeanGreenDaoProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = iBaseDynamicRepositoryProvider;
        this.mShopRepositoryProvider = iShopRepositoryProvider;
        this.mGoodsCategoriesBeanGreenDaoProvider = iGoodsCategoriesBeanGreenDaoProvider;
    }

    public static MembersInjector<SendGoodsPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> iBaseDynamicRepositoryProvider,
            Provider<ShopRepository> iShopRepositoryProvider,
            Provider<GoodsCategoriesBeanGreenDaoImpl> iGoodsCategoriesBeanGreenDaoProvider) {
        return new SendGoodsPresenter_MembersInjector(
                mContextProvider,
                iBaseDynamicRepositoryProvider,
                iShopRepositoryProvider,
                iGoodsCategoriesBeanGreenDaoProvider);
    }

    @Override
    public void injectMembers(SendGoodsPresenter instance) {
        // The check comes before any provider is called, so a null presenter causes no dependency
        // to be created.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members come first. injectSetupListeners runs after mContext is set but before
        // mShopRepository and mGoodsCategoriesBeanGreenDao are assigned, so it sees those two as
        // null.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The base dynamic repository is also assigned only after the setup-listeners call.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
        // These are direct field writes. If this provider throws, the DAO field below is left
        // unassigned.
        instance.mShopRepository = mShopRepositoryProvider.get();
        instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
    }
}
