/*
 * Creates a MyPrizePresenter from the view provider and then runs the members injector on it.
 * Constructor injection therefore comes first and field injection second.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyPrizePresenter_Factory implements Factory<MyPrizePresenter> {
  private final MembersInjector<MyPrizePresenter> myPrizePresenterMembersInjector;

  private final Provider<MyPrizeContract.View> rootViewProvider;

  public MyPrizePresenter_Factory(MembersInjector<MyPrizePresenter> myPrizePresenterMembersInjector, Provider<MyPrizeContract.View> rootViewProvider) {
    this.myPrizePresenterMembersInjector = myPrizePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyPrizePresenter get() {
    // Each get makes a new presenter. The context and repository are set only after the
    // constructor returns, so the constructor cannot use them.
    return MembersInjectors.injectMembers(myPrizePresenterMembersInjector, new MyPrizePresenter(rootViewProvider.get()));
  }

  public static Factory<MyPrizePresenter> create(MembersInjector<MyPrizePresenter> myPrizePresenterMembersInjector, Provider<MyPrizeContract.View> rootViewProvider) {
    return new MyPrizePresenter_Factory(myPrizePresenterMembersInjector, rootViewProvider);
  }
}
