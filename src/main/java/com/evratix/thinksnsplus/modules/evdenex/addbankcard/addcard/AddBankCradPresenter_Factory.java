/*
 * Builds a new AddBankCradPresenter on every get. It takes the view from its provider, calls the
 * constructor, then runs the members injector on the result.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddBankCradPresenter_Factory implements Factory<AddBankCradPresenter> {
  private final MembersInjector<AddBankCradPresenter> addBankCradPresenterMembersInjector;

  private final Provider<AddBankCradContract.View> rootViewProvider;

  public AddBankCradPresenter_Factory(
      MembersInjector<AddBankCradPresenter> addBankCradPresenterMembersInjector,
      Provider<AddBankCradContract.View> rootViewProvider) {
    this.addBankCradPresenterMembersInjector = addBankCradPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddBankCradPresenter get() {
    // Construction comes before member injection, so fields injected later, such as the context
    // and repository, are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        addBankCradPresenterMembersInjector, new AddBankCradPresenter(rootViewProvider.get()));
  }

  public static Factory<AddBankCradPresenter> create(
      MembersInjector<AddBankCradPresenter> addBankCradPresenterMembersInjector,
      Provider<AddBankCradContract.View> rootViewProvider) {
    return new AddBankCradPresenter_Factory(addBankCradPresenterMembersInjector, rootViewProvider);
  }
}
