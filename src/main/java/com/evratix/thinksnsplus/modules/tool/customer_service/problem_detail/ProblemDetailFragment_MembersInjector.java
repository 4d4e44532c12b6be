/*
 * Injects a ProblemDetailPresenter into ProblemDetailFragment's public problemDetailPresenter
 * field from a provider, either through an instance or through the static helper.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ProblemDetailFragment_MembersInjector implements MembersInjector<ProblemDetailFragment> {
  private final Provider<ProblemDetailPresenter> problemDetailPresenterProvider;

  public ProblemDetailFragment_MembersInjector(
      Provider<ProblemDetailPresenter> problemDetailPresenterProvider) {
    this.problemDetailPresenterProvider = problemDetailPresenterProvider;
  }

  public static MembersInjector<ProblemDetailFragment> create(
      Provider<ProblemDetailPresenter> problemDetailPresenterProvider) {
    return new ProblemDetailFragment_MembersInjector(problemDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ProblemDetailFragment instance) {
    // A null instance fails here with NullPointerException. Each call does a fresh provider.get(),
    // so whether the fragment shares a presenter with others depends on the provider passed to
    // create.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.problemDetailPresenter = problemDetailPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check on instance.
   */
  public static void injectProblemDetailPresenter(ProblemDetailFragment instance,
      Provider<ProblemDetailPresenter> problemDetailPresenterProvider) {
    instance.problemDetailPresenter = problemDetailPresenterProvider.get();
  }
}
