/*
 * Wires the create-QA screen: a Builder collects an AppComponent and a CreateQAPresenterModule,
 * and the constructor turns them into a chain of providers. Application, ServiceManager and
 * QAClient come from the AppComponent, and the dynamic repository and QA repository are built on
 * them. These feed the presenter's members injector, the module supplies the view, and the
 * presenter factory feeds the activity injector. None of the providers is wrapped in a caching
 * provider, so each presenter get builds a new presenter and new repositories.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateQAComponent implements CreateQAComponent {
  private Provider<CreateQAPresenter> createQAPresenterProvider;

  private Provider<CreateQAContract.View> provideContractView$app_releaseProvider;

  private MembersInjector<CreateQAActivity> createQAActivityMembersInjector;

  private MembersInjector<CreateQAPresenter> createQAPresenterMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<QARepository> qARepositoryProvider;

  private MembersInjector<QARepository> qARepositoryMembersInjector;

  private Provider<QAClient> qaclientProvider;

  private DaggerCreateQAComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Each adapter copies the builder's AppComponent when it is created, asks it again on
          // every get, and rejects a null result.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built on serviceManagerProvider, so that field has to be assigned first.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.qaclientProvider =
        new Factory<QAClient>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public QAClient get() {
            return Preconditions.checkNotNull(
                appComponent.qaclient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.qARepositoryMembersInjector = QARepository_MembersInjector.create(qaclientProvider);
    // The repository factory is given only this members injector, which carries the QAClient
    // provider.
    this.qARepositoryProvider = QARepository_Factory.create(qARepositoryMembersInjector);
    this.createQAPresenterMembersInjector =
        CreateQAPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, qARepositoryProvider);
    // Reads builder.createQAPresenterModule here, so the module passed to the builder is the one
    // every view lookup goes through.
    this.provideContractView$app_releaseProvider =
        CreateQAPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.createQAPresenterModule);
    this.createQAPresenterProvider =
        CreateQAPresenter_Factory.create(
            createQAPresenterMembersInjector, provideContractView$app_releaseProvider);
    // Last in the chain: it takes the presenter provider, which depends on everything assigned
    // above.
    this.createQAActivityMembersInjector =
        CreateQAActivity_MembersInjector.create(createQAPresenterProvider);
  }

  @Override
  public void inject(CreateQAActivity createQAActivity) {
    // Delegates to the activity injector, which throws on a null activity.
    createQAActivityMembersInjector.injectMembers(createQAActivity);
  }

  /**
   * Both setters reject null at once and build rejects any input that was never set, so a
   * component always has both inputs.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private CreateQAPresenterModule createQAPresenterModule;

    private Builder() {}

    public Builder createQAPresenterModule(CreateQAPresenterModule createQAPresenterModule) {
      this.createQAPresenterModule = Preconditions.checkNotNull(createQAPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreateQAComponent build() {
      // When neither input is set, this check fires first, so the message names
      // CreateQAPresenterModule.
      if (createQAPresenterModule == null) {
        throw new IllegalStateException(
            CreateQAPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateQAComponent(this);
    }
  }
}
