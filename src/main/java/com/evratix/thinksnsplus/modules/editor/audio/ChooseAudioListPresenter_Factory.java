/*
 * Builds ChooseAudioListPresenter instances: get fetches the view from rootViewProvider, passes it
 * to the presenter constructor, then runs the members injector on the new object before returning
 * it, so field and method injection happen only after construction.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseAudioListPresenter_Factory implements Factory<ChooseAudioListPresenter> {
  private final MembersInjector<ChooseAudioListPresenter> chooseAudioListPresenterMembersInjector;

  private final Provider<ChooseAudioListContract.View> rootViewProvider;

  public ChooseAudioListPresenter_Factory(
      MembersInjector<ChooseAudioListPresenter> chooseAudioListPresenterMembersInjector,
      Provider<ChooseAudioListContract.View> rootViewProvider) {
    this.chooseAudioListPresenterMembersInjector = chooseAudioListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseAudioListPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the caller receives
    // a fully injected presenter; each call here creates a fresh one, and any caching is up to
    // whatever wraps this factory.
    return MembersInjectors.injectMembers(chooseAudioListPresenterMembersInjector, new ChooseAudioListPresenter(rootViewProvider.get()));
  }

  public static Factory<ChooseAudioListPresenter> create(
      MembersInjector<ChooseAudioListPresenter> chooseAudioListPresenterMembersInjector,
      Provider<ChooseAudioListContract.View> rootViewProvider) {
    return new ChooseAudioListPresenter_Factory(chooseAudioListPresenterMembersInjector, rootViewProvider);
  }
}
