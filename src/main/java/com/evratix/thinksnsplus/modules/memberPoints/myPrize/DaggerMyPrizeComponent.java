/*
 * Builds the object graph for the prize list screen. Builder collects a MyPrizePresenterModule and
 * an AppComponent, initialize chains providers from them, and inject hands a MyPrizeActivity its
 * presenter. The Application and ServiceManager are asked of the AppComponent on each get, the
 * repository is built from the ServiceManager, and the view comes from the module.
 * MyPrizePresenter_Factory makes a new presenter on each get, so every inject call constructs a
 * fresh presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyPrizeComponent implements MyPrizeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<MyPrizeContract.View> provideMyPrizeContractViewProvider;

  private MembersInjector<MyPrizePresenter> myPrizePresenterMembersInjector;

  private Provider<MyPrizePresenter> myPrizePresenterProvider;

  private MembersInjector<MyPrizeActivity> myPrizeActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private DaggerMyPrizeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built after the providers it takes. So
   * serviceManagerProvider comes before the repository, and both the presenter members injector
   * and the view provider come before the presenter factory that combines them.
   */
  private void initialize(final Builder builder) {

    // appComponent is read from the builder once, when this provider is created. get then asks the
    // AppComponent again on every call and throws NullPointerException if it returns null.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same pattern as the Application provider, here for the ServiceManager that the repository
    // factory needs.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.myPrizePresenterMembersInjector = MyPrizePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideMyPrizeContractViewProvider = MyPrizePresenterModule_ProvideMyPrizeContractViewFactory.create(builder.myPrizePresenterModule);

    this.myPrizePresenterProvider = MyPrizePresenter_Factory.create(myPrizePresenterMembersInjector, provideMyPrizeContractViewProvider);

    this.myPrizeActivityMembersInjector = MyPrizeActivity_MembersInjector.create(myPrizePresenterProvider);
  }

  /**
   * The activity's presenter field is set, and that presenter is created inside this call with the
   * fragment held by the module as its view.
   */
  @Override
  public void inject(MyPrizeActivity activity) {
    myPrizeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyPrizePresenterModule myPrizePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent are required. build throws IllegalStateException naming
     * whichever one is missing, and the module is checked first.
     */
    public MyPrizeComponent build() {
      if (myPrizePresenterModule == null) {
        throw new IllegalStateException(MyPrizePresenterModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPrizeComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build only has to detect a setter
     * that was never called.
     */
    public Builder myPrizePresenterModule(MyPrizePresenterModule myPrizePresenterModule) {
      this.myPrizePresenterModule = Preconditions.checkNotNull(myPrizePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
