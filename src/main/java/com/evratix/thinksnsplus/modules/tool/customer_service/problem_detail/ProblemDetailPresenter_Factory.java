/*
 * Builds a ProblemDetailPresenter for Dagger. Each get() pulls a view and a tools repository from
 * their providers and passes them to the constructor. It then runs the members injector on the new
 * object before returning it. The three collaborators are fixed at construction, and create() is a
 * static shortcut to the constructor.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProblemDetailPresenter_Factory implements Factory<ProblemDetailPresenter> {
  private final MembersInjector<ProblemDetailPresenter> problemDetailPresenterMembersInjector;

  private final Provider<ProblemDetailContract.View> rootViewProvider;

  private final Provider<ToolsRepository> toolsRepositoryProvider;

  public ProblemDetailPresenter_Factory(
      MembersInjector<ProblemDetailPresenter> problemDetailPresenterMembersInjector,
      Provider<ProblemDetailContract.View> rootViewProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    this.problemDetailPresenterMembersInjector = problemDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.toolsRepositoryProvider = toolsRepositoryProvider;
  }

  @Override
  public ProblemDetailPresenter get() {
    // Constructor injection comes first, so the members injector sets fields on a fully built
    // presenter, and the presenter itself is returned. The providers are asked for values on every
    // call, so whether two presenters share a view or repository depends on those providers.
    return MembersInjectors.injectMembers(
        problemDetailPresenterMembersInjector,
        new ProblemDetailPresenter(rootViewProvider.get(), toolsRepositoryProvider.get()));
  }

  public static Factory<ProblemDetailPresenter> create(
      MembersInjector<ProblemDetailPresenter> problemDetailPresenterMembersInjector,
      Provider<ProblemDetailContract.View> rootViewProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    return new ProblemDetailPresenter_Factory(
        problemDetailPresenterMembersInjector, rootViewProvider, toolsRepositoryProvider);
  }
}
