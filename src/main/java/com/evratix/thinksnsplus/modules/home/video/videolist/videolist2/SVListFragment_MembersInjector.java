/*
 * Sets the fragment's presenter field from a provider, either through injectMembers, which first
 * rejects a null fragment, or through the static injectMPresenter, which takes the provider
 * directly.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SVListFragment_MembersInjector implements MembersInjector<SVListFragment> {
  private final Provider<SVListPresenter> mPresenterProvider;

  public SVListFragment_MembersInjector(Provider<SVListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SVListFragment> create(
      Provider<SVListPresenter> mPresenterProvider) {
    return new SVListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SVListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // A value is taken from the provider on each call and written to the public field.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SVListFragment instance, Provider<SVListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
