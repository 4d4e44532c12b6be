/*
 * Injects the presenter into the fragment's public mQATopicListPresenter field, taking a value
 * from the provider on every call. injectMembers rejects a null fragment, while the static
 * injectMQATopicListPresenter does the same assignment without that check.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QATopicListFragment_MembersInjector
    implements MembersInjector<QATopicListFragment> {
  private final Provider<QATopicListPresenter> mQATopicListPresenterProvider;

  public QATopicListFragment_MembersInjector(
      Provider<QATopicListPresenter> mQATopicListPresenterProvider) {
    this.mQATopicListPresenterProvider = mQATopicListPresenterProvider;
  }

  public static MembersInjector<QATopicListFragment> create(
      Provider<QATopicListPresenter> mQATopicListPresenterProvider) {
    return new QATopicListFragment_MembersInjector(mQATopicListPresenterProvider);}

  @Override
  public void injectMembers(QATopicListFragment instance) {
    // A null fragment throws a NullPointerException with this message before any assignment.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mQATopicListPresenter = mQATopicListPresenterProvider.get();
  }

  public static void injectMQATopicListPresenter(QATopicListFragment instance,
      Provider<QATopicListPresenter> mQATopicListPresenterProvider) {
    instance.mQATopicListPresenter = mQATopicListPresenterProvider.get();}
}
