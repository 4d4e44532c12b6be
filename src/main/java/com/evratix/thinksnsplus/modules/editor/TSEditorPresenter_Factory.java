/*
 * Creates a TSEditorPresenter in two steps: it constructs the presenter with the view from
 * rootViewProvider, then runs the member injector on it and returns that same object. Every get()
 * builds a new presenter; reuse comes only from the DoubleCheck wrapper in the component.
 */
package com.evratix.thinksnsplus.modules.editor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TSEditorPresenter_Factory implements Factory<TSEditorPresenter> {
  private final MembersInjector<TSEditorPresenter> tSEditorPresenterMembersInjector;

  private final Provider<TSEditorContract.View> rootViewProvider;

  public TSEditorPresenter_Factory(MembersInjector<TSEditorPresenter> tSEditorPresenterMembersInjector, Provider<TSEditorContract.View> rootViewProvider) {  
    this.tSEditorPresenterMembersInjector = tSEditorPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TSEditorPresenter get() {  
    // The constructor runs first, so the injected members are not yet set while it executes.
    return MembersInjectors.injectMembers(tSEditorPresenterMembersInjector, new TSEditorPresenter(rootViewProvider.get()));
  }

  public static Factory<TSEditorPresenter> create(MembersInjector<TSEditorPresenter> tSEditorPresenterMembersInjector, Provider<TSEditorContract.View> rootViewProvider) {  
    return new TSEditorPresenter_Factory(tSEditorPresenterMembersInjector, rootViewProvider);
  }
}
