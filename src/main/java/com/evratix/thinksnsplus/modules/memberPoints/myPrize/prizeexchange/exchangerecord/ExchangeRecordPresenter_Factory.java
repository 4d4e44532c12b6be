/*
 * Builds a fresh ExchangeRecordPresenter on every get call. It takes the view from the view
 * provider, runs the constructor, then fills the presenter's injected fields through the members
 * injector. Constructor injection therefore comes before field injection, so the constructor
 * cannot rely on the context or repository fields.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExchangeRecordPresenter_Factory implements Factory<ExchangeRecordPresenter> {
    private final MembersInjector<ExchangeRecordPresenter> exchangeRecordPresenterMembersInjector;

    private final Provider<ExchangeRecordContract.View> rootViewProvider;

    public ExchangeRecordPresenter_Factory(MembersInjector<ExchangeRecordPresenter> exchangeRecordPresenterMembersInjector, Provider<ExchangeRecordContract.View> rootViewProvider) {
        this.exchangeRecordPresenterMembersInjector = exchangeRecordPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ExchangeRecordPresenter get() {
        // injectMembers fills the new instance's fields and hands back that same instance.
        return MembersInjectors.injectMembers(exchangeRecordPresenterMembersInjector, new ExchangeRecordPresenter(rootViewProvider.get()));
    }

    public static Factory<ExchangeRecordPresenter> create(MembersInjector<ExchangeRecordPresenter> exchangeRecordPresenterMembersInjector, Provider<ExchangeRecordContract.View> rootViewProvider) {
        return new ExchangeRecordPresenter_Factory(exchangeRecordPresenterMembersInjector, rootViewProvider);
    }
}
