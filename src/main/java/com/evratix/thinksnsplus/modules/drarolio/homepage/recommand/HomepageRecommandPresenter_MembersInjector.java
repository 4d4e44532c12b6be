/*
 * Fills an already built homepage presenter with its dependencies. The base presenter injector
 * handles the Application context and listener setup, the app-level presenter injector handles the
 * dynamic repository, and the Drarolio repository is written straight into its field. The factory
 * calls this right after the constructor, so these members are never available inside the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageRecommandPresenter_MembersInjector implements MembersInjector<HomepageRecommandPresenter> {
   private final Provider<Application> mContextProvider;

   private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

   private final Provider<DrarolioRepository> drarolioRepositoryProvider;

   public HomepageRecommandPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<DrarolioRepository> drarolioRepositoryProvider) {
       this.mContextProvider = mContextProvider;
       this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
       this.drarolioRepositoryProvider = drarolioRepositoryProvider;
   }

  public static MembersInjector<HomepageRecommandPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<DrarolioRepository> drarolioRepositoryProvider) {
      return new HomepageRecommandPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, drarolioRepositoryProvider);
  }

  @Override
  public void injectMembers(HomepageRecommandPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class steps run first, so listener setup runs only after the context has been set, and
    // the subclass field comes last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Written directly rather than through a helper, which needs package-visible access to
    // drarolioRepository; the provider is queried again on each injection.
    instance.drarolioRepository = drarolioRepositoryProvider.get();
  }
}
