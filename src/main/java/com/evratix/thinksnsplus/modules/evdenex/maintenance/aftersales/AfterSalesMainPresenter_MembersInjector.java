/*
 * Fills the injectable fields of an already built AfterSalesMainPresenter from three providers:
 * the Application, the BaseDynamicRepository and the UpLoadRepository. Each provider is asked for
 * its value at injection time, not when this injector is created.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AfterSalesMainPresenter_MembersInjector
  implements MembersInjector<AfterSalesMainPresenter>
{
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;
  
  public AfterSalesMainPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider)
  {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }
  
  public static MembersInjector<AfterSalesMainPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<UpLoadRepository> uploadRepositoryProvider)
  {
    return new AfterSalesMainPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, uploadRepositoryProvider);
  }
  
  /**
   * Sets only the upload repository field, taking a fresh value from the given provider.
   */
  public static void injectMIUploadRepository(AfterSalesMainPresenter presenter, Provider<UpLoadRepository> provider)
  {
    presenter.mIUploadRepository = provider.get();
  }
  
  public void injectMembers(AfterSalesMainPresenter presenter)
  {
    // A null presenter fails at once with NullPointerException, before any provider is called.
    Objects.requireNonNull(presenter, "Cannot inject members into a null reference");
    // Fields are filled from the top of the class hierarchy down: BasePresenter's context and
    // listener setup first, then AppBasePresenter's repository, and this class's own field last.
    BasePresenter_MembersInjector.injectMContext(presenter, this.mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, this.mBaseDynamicRepositoryProvider);
    presenter.mIUploadRepository = this.mIUploadRepositoryProvider.get();
  }
}
