/*
 * Dagger injector for ControlFragment. injectMembers and the static injectRepository both set the
 * fragment's repository field from a SelectFriendsRepository provider, calling get() once per
 * call. injectMembers throws NullPointerException for a null fragment; the static form does not
 * check.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlFragment_MembersInjector implements MembersInjector<ControlFragment> {
  private final Provider<SelectFriendsRepository> repositoryProvider;

  public ControlFragment_MembersInjector(Provider<SelectFriendsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ControlFragment> create(
      Provider<SelectFriendsRepository> repositoryProvider) {
    return new ControlFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ControlFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared or a new repository depends on how the provider is bound.
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static helper doing the same assignment for a given instance and provider.
   */
  public static void injectRepository(
      ControlFragment instance, Provider<SelectFriendsRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
