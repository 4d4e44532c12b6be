/*
 * Fills a presenter's inherited fields after construction. The Application provider supplies the
 * context, injectSetupListeners runs its setup step, and the BaseDynamicRepository provider
 * supplies the repository. TangoGifitlistPresenter_Factory applies it to each presenter it
 * constructs. The component creates it with the Application provider taken from AppComponent and
 * the repository provider it builds from AppComponent's ServiceManager.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoGifitlistPresenter_MembersInjector
    implements MembersInjector<TangoGifitlistPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoGifitlistPresenter_MembersInjector(
          Provider<Application> mContextProvider,
          Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * A null instance throws NullPointerException. Fields are set in this order, so injectSetupListeners
   * runs after the context is set but before the repository is.
   */
  @Override
  public void injectMembers(TangoGifitlistPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each helper receives a provider rather than a value. This method never calls get itself.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Called once in the component's initialize, and the resulting injector is then shared by the
   * presenter factory.
   */
  public static MembersInjector<TangoGifitlistPresenter> create(
          Provider<Application> mContextProvider,
          Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoGifitlistPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
