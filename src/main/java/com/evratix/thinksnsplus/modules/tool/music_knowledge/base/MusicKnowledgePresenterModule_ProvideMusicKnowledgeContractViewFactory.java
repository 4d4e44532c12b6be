/*
 * Wraps the module's provider method as a Dagger Factory. get calls
 * provideMusicKnowledgeContractView on every call and throws NullPointerException with a message
 * if the module holds null, while the static proxy calls the same method with no null check.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicKnowledgePresenterModule_ProvideMusicKnowledgeContractViewFactory
 implements Factory<MusicKnowledgeContract.View> {
  private final MusicKnowledgePresenterModule module;

  public MusicKnowledgePresenterModule_ProvideMusicKnowledgeContractViewFactory(
      MusicKnowledgePresenterModule module) {
    this.module = module;
  }

  @Override
  public MusicKnowledgeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMusicKnowledgeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicKnowledgeContract.View> create(MusicKnowledgePresenterModule module) {
    return new MusicKnowledgePresenterModule_ProvideMusicKnowledgeContractViewFactory(module);
  }

  /** Proxies {@link MusicKnowledgePresenterModule#provideMusicKnowledgeContractView()}. */
  public static MusicKnowledgeContract.View proxyProvideMusicKnowledgeContractView(
      MusicKnowledgePresenterModule instance) {
    return instance.provideMusicKnowledgeContractView();
  }
}
