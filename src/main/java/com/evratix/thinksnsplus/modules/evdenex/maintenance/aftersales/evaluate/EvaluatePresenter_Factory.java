/*
 * Builds a new evaluate presenter on every get. The view provider supplies the constructor
 * argument, then the members injector fills in the inherited fields.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector;

  private final Provider<EvaluateContract.View> rootViewProvider;

  public EvaluatePresenter_Factory(
      MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector,
      Provider<EvaluateContract.View> rootViewProvider) {
    this.evaluatePresenterMembersInjector = evaluatePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EvaluatePresenter get() {
    // Field injection runs only after the constructor returns. The constructor therefore cannot
    // use the injected context or repository, and neither can anything it calls.
    return MembersInjectors.injectMembers(
        evaluatePresenterMembersInjector, new EvaluatePresenter(rootViewProvider.get()));
  }

  public static Factory<EvaluatePresenter> create(
      MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector,
      Provider<EvaluateContract.View> rootViewProvider) {
    return new EvaluatePresenter_Factory(evaluatePresenterMembersInjector, rootViewProvider);
  }
}
