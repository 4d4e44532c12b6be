/*
 * Builds a presenter in two steps. It first constructs one from the view and ToolsRepository
 * providers, then runs the members injector to set the Application and BaseDynamicRepository
 * fields. The providers are read on every get, so each call returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KnowmusicDetailHorizontalPresenter_Factory
    implements Factory<KnowmusicDetailHorizontalPresenter> {
  private final MembersInjector<KnowmusicDetailHorizontalPresenter>
      knowmusicDetailHorizontalPresenterMembersInjector;

  private final Provider<KnowmusicDetailHorizontalContract.View> rootViewProvider;

  private final Provider<ToolsRepository> toolsRepositoryProvider;

  public KnowmusicDetailHorizontalPresenter_Factory(
      MembersInjector<KnowmusicDetailHorizontalPresenter>
          knowmusicDetailHorizontalPresenterMembersInjector,
      Provider<KnowmusicDetailHorizontalContract.View> rootViewProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    this.knowmusicDetailHorizontalPresenterMembersInjector =
        knowmusicDetailHorizontalPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.toolsRepositoryProvider = toolsRepositoryProvider;
  }

  @Override
  public KnowmusicDetailHorizontalPresenter get() {
    // The constructor runs before the members injector. Fields filled by the injector are
    // therefore still unset while the presenter's constructor and super(rootView) execute.
    // MembersInjectors.injectMembers returns the same instance after injection.
    return MembersInjectors.injectMembers(
        knowmusicDetailHorizontalPresenterMembersInjector,
        new KnowmusicDetailHorizontalPresenter(
            rootViewProvider.get(), toolsRepositoryProvider.get()));
  }

  public static Factory<KnowmusicDetailHorizontalPresenter> create(
      MembersInjector<KnowmusicDetailHorizontalPresenter>
          knowmusicDetailHorizontalPresenterMembersInjector,
      Provider<KnowmusicDetailHorizontalContract.View> rootViewProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    return new KnowmusicDetailHorizontalPresenter_Factory(
        knowmusicDetailHorizontalPresenterMembersInjector,
        rootViewProvider,
        toolsRepositoryProvider);
  }
}
