/*
 * Builds a BankCardListAPresenter for injection. get constructs the presenter with the view taken
 * from rootViewProvider, then runs the members injector on that new instance, so constructor
 * arguments are supplied first and fields second. create is a static shorthand for the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankCardListAPresenter_Factory implements Factory<BankCardListAPresenter> {
	private final MembersInjector<BankCardListAPresenter> bankCardListAPresenterMembersInjector;

	private final Provider<BankCardListAContract.View> rootViewProvider;

	public BankCardListAPresenter_Factory(
			MembersInjector<BankCardListAPresenter> bankCardListAPresenterMembersInjector,
			Provider<BankCardListAContract.View> rootViewProvider) {
		this.bankCardListAPresenterMembersInjector = bankCardListAPresenterMembersInjector;
		this.rootViewProvider = rootViewProvider;
	}

	@Override
	public BankCardListAPresenter get() {
		// A new presenter is made on every get call and nothing is cached here, so each request
		// yields a distinct instance.
		return MembersInjectors.injectMembers(
				bankCardListAPresenterMembersInjector,
				new BankCardListAPresenter(rootViewProvider.get()));
	}

	public static Factory<BankCardListAPresenter> create(
			MembersInjector<BankCardListAPresenter> bankCardListAPresenterMembersInjector,
			Provider<BankCardListAContract.View> rootViewProvider) {
		return new BankCardListAPresenter_Factory(
				bankCardListAPresenterMembersInjector, rootViewProvider);
	}
}
