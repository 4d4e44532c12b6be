/*
 * Injects the activity's presenter by delegating to the base activity injector with a provider of
 * presenters; a null activity is refused with NullPointerException before any field is touched.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicKnowledgeActivity_MembersInjector
    implements MembersInjector<MusicKnowledgeActivity> {
  /**
   * Comes from the component, where each get builds a new presenter bound to the screen's
   * fragment.
   */
  private final Provider<MusicKnowledgePresenter> mPresenterProvider;

  public MusicKnowledgeActivity_MembersInjector(
      Provider<MusicKnowledgePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MusicKnowledgeActivity> create(
      Provider<MusicKnowledgePresenter> mPresenterProvider) {
    return new MusicKnowledgeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicKnowledgeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
