/*
 * Creates presenters. Each get builds a new CommonListPresenter from the current view and
 * repository providers, then runs the members injector on it before returning. Constructor
 * arguments are set first and base-class fields second, so the presenter's constructor cannot rely
 * on those fields. No instance is cached, so two get calls return two presenters.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonListPresenter_Factory implements Factory<CommonListPresenter> {
  private final MembersInjector<CommonListPresenter> commonListPresenterMembersInjector;

  private final Provider<CommonListContract.View> rootViewProvider;

  private final Provider<ToolsRepository> toolsRepositoryProvider;

  public CommonListPresenter_Factory(
      MembersInjector<CommonListPresenter> commonListPresenterMembersInjector,
      Provider<CommonListContract.View> rootViewProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    this.commonListPresenterMembersInjector = commonListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.toolsRepositoryProvider = toolsRepositoryProvider;
  }

  @Override
  public CommonListPresenter get() {
    // The injector returns the same instance it was given, once that instance's fields are filled.
    return MembersInjectors.injectMembers(
        commonListPresenterMembersInjector,
        new CommonListPresenter(rootViewProvider.get(), toolsRepositoryProvider.get()));
  }

  public static Factory<CommonListPresenter> create(
      MembersInjector<CommonListPresenter> commonListPresenterMembersInjector,
      Provider<CommonListContract.View> rootViewProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    return new CommonListPresenter_Factory(
        commonListPresenterMembersInjector, rootViewProvider, toolsRepositoryProvider);
  }
}
