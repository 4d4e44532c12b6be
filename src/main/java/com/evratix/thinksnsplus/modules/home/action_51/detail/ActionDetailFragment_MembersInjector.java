/*
 * Puts a presenter into an ActionDetailFragment's mpresenter field, taking it from the provider
 * given at construction.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDetailFragment_MembersInjector implements MembersInjector<ActionDetailFragment> {
  private final Provider<ActionDetailPresenter> mpresenterProvider;

  public ActionDetailFragment_MembersInjector(Provider<ActionDetailPresenter> mpresenterProvider) {
    this.mpresenterProvider = mpresenterProvider;
  }

  public static MembersInjector<ActionDetailFragment> create(Provider<ActionDetailPresenter> mpresenterProvider) {
    return new ActionDetailFragment_MembersInjector(mpresenterProvider);
  }

  /**
   * Rejects a null fragment with NullPointerException. Otherwise it asks the provider once per
   * call, and since the presenter factory constructs on each get, every injection receives a new
   * presenter.
   */
  @Override
  public void injectMembers(ActionDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mpresenter = mpresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMpresenter(ActionDetailFragment instance,
      Provider<ActionDetailPresenter> mpresenterProvider) {
    instance.mpresenter = mpresenterProvider.get();
  }
}
