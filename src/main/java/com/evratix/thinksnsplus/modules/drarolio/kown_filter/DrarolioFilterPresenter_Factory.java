/*
 * Creates a filter presenter by constructing it with the view from the root view provider and then
 * running the members injector on that instance. It returns the fully injected object. The filter
 * component uses this without memoization, so every get repeats both steps.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrarolioFilterPresenter_Factory implements Factory<DrarolioFilterPresenter> {
   private final MembersInjector<DrarolioFilterPresenter> drarolioFilterPresenterMembersInjector;

   private final Provider<DrarolioFilterContract.View> rootViewProvider;

   public DrarolioFilterPresenter_Factory(MembersInjector<DrarolioFilterPresenter> drarolioFilterPresenterMembersInjector, Provider<DrarolioFilterContract.View> rootViewProvider) {
       this.drarolioFilterPresenterMembersInjector = drarolioFilterPresenterMembersInjector;
       this.rootViewProvider = rootViewProvider;
   }

  @Override
  public DrarolioFilterPresenter get() {
    // Construction comes before injection, so the presenter's constructor can rely only on the
    // view; context and repositories arrive afterwards.
    return MembersInjectors.injectMembers(drarolioFilterPresenterMembersInjector, new DrarolioFilterPresenter(rootViewProvider.get()));
  }

  public static Factory<DrarolioFilterPresenter> create(MembersInjector<DrarolioFilterPresenter> drarolioFilterPresenterMembersInjector, Provider<DrarolioFilterContract.View> rootViewProvider) {
      return new DrarolioFilterPresenter_Factory(drarolioFilterPresenterMembersInjector, rootViewProvider);
  }
}
