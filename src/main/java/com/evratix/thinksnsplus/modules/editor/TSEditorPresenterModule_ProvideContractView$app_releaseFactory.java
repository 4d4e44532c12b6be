/*
 * Wraps the module's provideContractView$app_release method as a Factory, so the component can
 * feed the editor view to the presenter factory. Each get() calls the module again and rejects a
 * null result with NullPointerException.
 */
package com.evratix.thinksnsplus.modules.editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSEditorPresenterModule_ProvideContractView$app_releaseFactory implements Factory<TSEditorContract.View> {
  private final TSEditorPresenterModule module;

  public TSEditorPresenterModule_ProvideContractView$app_releaseFactory(TSEditorPresenterModule module) {  
    this.module = module;
  }

  @Override
  public TSEditorContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TSEditorContract.View> create(TSEditorPresenterModule module) {  
    return new TSEditorPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
