/*
 * Dagger factory that builds a new FeedbackPresenter on every get. It constructs the presenter
 * with the view from its provider and then runs the members injector on it, so callers only ever
 * receive a presenter whose injected fields are set.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;
  
  private final Provider<FeedbackContract.View> rootViewProvider;
  
  public FeedbackPresenter_Factory(MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector, Provider<FeedbackContract.View> rootViewProvider) {
    this.feedbackPresenterMembersInjector = feedbackPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }
  
  @Override
  public FeedbackPresenter get() {
    // Construction comes first and field injection second, so fields such as mIUploadRepository
    // cannot be used from the constructor.
    return MembersInjectors.injectMembers(feedbackPresenterMembersInjector, new FeedbackPresenter(rootViewProvider.get()));
  }
  
  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector, Provider<FeedbackContract.View> rootViewProvider) {
    return new FeedbackPresenter_Factory(feedbackPresenterMembersInjector, rootViewProvider);
  }
}
