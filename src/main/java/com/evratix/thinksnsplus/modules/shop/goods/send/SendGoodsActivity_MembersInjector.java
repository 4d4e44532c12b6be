/*
 * Hands a SendGoodsActivity its presenter by delegating to the base activity's injector, which
 * receives the presenter provider itself rather than a presenter already taken from it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendGoodsActivity_MembersInjector implements MembersInjector<SendGoodsActivity> {
    private final Provider<SendGoodsPresenter> mPresenterProvider;

    public SendGoodsActivity_MembersInjector(Provider<SendGoodsPresenter> iPresenterProvider) {
        mPresenterProvider = iPresenterProvider;
    }

    public static MembersInjector<SendGoodsActivity> create(
            Provider<SendGoodsPresenter> iPresenterProvider) {
        return new SendGoodsActivity_MembersInjector(iPresenterProvider);
    }

    @Override
    public void injectMembers(SendGoodsActivity instance) {
        // A null activity fails here, before the provider is passed anywhere, so no presenter gets
        // built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
