/*
 * Fills the fields an AssociationMusicPresenter inherits from its base presenters once it has been
 * constructed. injectMembers applies three steps in a fixed order: it sets the Application
 * context, calls the setup-listeners hook, and then sets the BaseDynamicRepository. Anything that
 * the listener setup reads from the repository would therefore not be set yet. A null instance is
 * rejected with NullPointerException before any step runs.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AssociationMusicPresenter_MembersInjector implements MembersInjector<AssociationMusicPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public AssociationMusicPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(AssociationMusicPresenter instance) {
    // Fails early with a clear message rather than at the first field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<AssociationMusicPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AssociationMusicPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
