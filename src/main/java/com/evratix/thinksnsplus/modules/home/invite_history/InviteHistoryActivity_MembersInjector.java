/*
 * Fills an InviteHistoryActivity's presenter field from a provider. The actual field write is
 * delegated to BaseActivity_MembersInjector, so this class only holds the provider and checks its
 * argument.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class InviteHistoryActivity_MembersInjector implements MembersInjector<InviteHistoryActivity> {
  private final Provider<InviteHistoryPresenter> mPresenterProvider;

  public InviteHistoryActivity_MembersInjector(Provider<InviteHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The component calls this static factory with its presenter provider.
   */
  public static MembersInjector<InviteHistoryActivity> create(
      Provider<InviteHistoryPresenter> mPresenterProvider) {
    return new InviteHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteHistoryActivity instance) {
    // A null activity fails here with a NullPointerException, before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
