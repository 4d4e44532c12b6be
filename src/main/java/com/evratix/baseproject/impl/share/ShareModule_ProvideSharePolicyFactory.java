/*
 * Dagger factory that sends each get to ShareModule.provideSharePolicy, so each get returns a new
 * policy. It rejects a null result with a NullPointerException carrying the message shown.
 */
package com.evratix.baseproject.impl.share;

import com.evratix.baseproject.share.SharePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModule_ProvideSharePolicyFactory implements Factory<SharePolicy> {
  private final ShareModule module;

  public ShareModule_ProvideSharePolicyFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public SharePolicy get() {
    return Preconditions.checkNotNull(module.provideSharePolicy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharePolicy> create(ShareModule module) {
    // Static entry point that wraps the module in a new factory.
    return new ShareModule_ProvideSharePolicyFactory(module);
  }
}
