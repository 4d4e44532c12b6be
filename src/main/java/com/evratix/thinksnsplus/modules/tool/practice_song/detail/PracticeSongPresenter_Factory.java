/*
 * Builds presenters: get() pulls the view and tools repository from their providers, calls the
 * @Inject constructor, then passes the new presenter through the members injector before returning
 * it. Nothing here caches the result, so each get() makes a new presenter. create() only wraps the
 * three inputs, and no provider is called until get().
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PracticeSongPresenter_Factory implements Factory<PracticeSongPresenter> {
  private final MembersInjector<PracticeSongPresenter> practiceSongPresenterMembersInjector;
  private final Provider<PracticeSongContract.View> rootViewProvider;
  private final Provider<ToolsRepository> toolsRepositoryProvider;

  public PracticeSongPresenter_Factory(MembersInjector<PracticeSongPresenter> practiceSongPresenterMembersInjector, Provider<PracticeSongContract.View> rootViewProvider, Provider<ToolsRepository> toolsRepositoryProvider) {
    this.practiceSongPresenterMembersInjector = practiceSongPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.toolsRepositoryProvider = toolsRepositoryProvider;
  }

  @Override
  public PracticeSongPresenter get() {
    // The members injector runs after the constructor, so the fields set in the constructor are
    // already in place when member injection runs.
    return MembersInjectors.injectMembers(practiceSongPresenterMembersInjector, new PracticeSongPresenter(rootViewProvider.get(), toolsRepositoryProvider.get()));
  }

  public static Factory<PracticeSongPresenter> create(MembersInjector<PracticeSongPresenter> practiceSongPresenterMembersInjector, Provider<PracticeSongContract.View> rootViewProvider, Provider<ToolsRepository> toolsRepositoryProvider) {
    return new PracticeSongPresenter_Factory(practiceSongPresenterMembersInjector, rootViewProvider, toolsRepositoryProvider);
  }
}
