/*
 * Builds a SendGoodsPresenter in two steps. It first constructs the presenter with the view from
 * the view provider, then runs the members injector on that new instance to fill its remaining
 * fields.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendGoodsPresenter_Factory implements Factory<SendGoodsPresenter> {
    private final MembersInjector<SendGoodsPresenter> sendGoodsPresenterMembersInjector;

    private final Provider<SendGoodsContract.View> rootViewProvider;

    public SendGoodsPresenter_Factory(
            MembersInjector<SendGoodsPresenter> sendGoodsPresenterMembersInjector,
            Provider<SendGoodsContract.View> rootViewProvider) {
        this.sendGoodsPresenterMembersInjector = sendGoodsPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<SendGoodsPresenter> create(
            MembersInjector<SendGoodsPresenter> sendGoodsPresenterMembersInjector,
            Provider<SendGoodsContract.View> rootViewProvider) {
        return new SendGoodsPresenter_Factory(
                sendGoodsPresenterMembersInjector, rootViewProvider);
    }

    @Override
    public SendGoodsPresenter get() {
        // The view is fetched before construction, so a failing view provider stops things before
        // any presenter exists. MembersInjectors.injectMembers returns the same instance once it
        // is injected, so callers never receive a half-filled presenter.
        return MembersInjectors.injectMembers(
                sendGoodsPresenterMembersInjector, new SendGoodsPresenter(rootViewProvider.get()));
    }
}
