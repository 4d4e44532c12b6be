/*
 * Wires the scan screen's object graph. The builder collects a ScanCodePresenterModule and the
 * app-wide AppComponent, initialize() chains providers from them, and inject() fills a
 * ScanCodeActivity. Application and ServiceManager come from AppComponent, the repository is built
 * from ServiceManager, and the presenter from the module's view plus the repository-backed member
 * injector. The presenter provider is cached, so one component hands the same presenter to every
 * injection.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerScanCodeComponent implements ScanCodeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ScanCodePresenter> scanCodePresenterMembersInjector;

  private Provider<ScanCodeContract.View> provideScanCodeContractViewProvider;

  private Provider<ScanCodePresenter> scanCodePresenterProvider;

  private MembersInjector<ScanCodeActivity> scanCodeActivityMembersInjector;

  private DaggerScanCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.ApplicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.serviceManagerProvider = new AppComponentServiceManagerProvider(builder.appComponent);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.scanCodePresenterMembersInjector = ScanCodePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideScanCodeContractViewProvider = ScanCodePresenterModule_ProvideScanCodeContractViewFactory.create(builder.scanCodePresenterModule);
    // DoubleCheck creates the presenter on the first get() and returns that same instance on every
    // later call for this component's lifetime.
    this.scanCodePresenterProvider = DoubleCheck.provider(ScanCodePresenter_Factory.create(scanCodePresenterMembersInjector, provideScanCodeContractViewProvider));
    this.scanCodeActivityMembersInjector = ScanCodeActivity_MembersInjector.create(scanCodePresenterProvider);
  }

  @Override
  public void inject(ScanCodeActivity activity) {
    // Only the presenter is injected into the activity; building it pulls the view, context and
    // repository through the chain above.
    scanCodeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ScanCodePresenterModule scanCodePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required; a missing one fails here with an IllegalStateException
     * naming its class rather than later inside a provider.
     */
    public ScanCodeComponent build() {
      if (scanCodePresenterModule == null) {
        throw new IllegalStateException(ScanCodePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanCodeComponent(this);
    }

    public Builder scanCodePresenterModule(ScanCodePresenterModule scanCodePresenterModule) {
      // Null is rejected at once with a NullPointerException, so build() only ever sees a value
      // that was never set.
      this.scanCodePresenterModule = Preconditions.checkNotNull(scanCodePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentApplicationProvider implements Factory<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reaches AppComponent on every get() without caching, and turns a null result into a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentServiceManagerProvider implements Factory<ServiceManager> {
    private final AppComponent appComponent;

    AppComponentServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
