/*
 * Sets a LocationSearchActivity's presenter field from a presenter provider, and leaves the
 * assignment itself to BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LocationSearchActivity_MembersInjector
    implements MembersInjector<LocationSearchActivity> {
  private final Provider<LocationSearchPresenter> mPresenterProvider;

  public LocationSearchActivity_MembersInjector(
      Provider<LocationSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point used by the component. It does the same as the public constructor.
   */
  public static MembersInjector<LocationSearchActivity> create(
      Provider<LocationSearchPresenter> mPresenterProvider) {
    return new LocationSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationSearchActivity instance) {
    // Fails at once with a message naming the cause, instead of failing inside the field
    // assignment.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Hands over the provider itself, not a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
