/*
 * Builds the object graph that gives a TeacherDeviceActivity its TeacherDevicePresenter. The
 * Builder collects an AppComponent and a TeacherDevicePresenterModule, and build checks both
 * before passing itself to the private constructor, which wires the providers in initialize. The
 * providers form a chain: the Application and ServiceManager come from the AppComponent, and the
 * repository is built from the ServiceManager. The presenter is built from the module's view plus
 * a members injector, and the activity injector is built from the presenter provider. inject hands
 * the activity to that last injector.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeacherDeviceComponent implements TeacherDeviceComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TeacherDevicePresenter> teacherDevicePresenterMembersInjector;

  private Provider<TeacherDeviceContract.View> provideTeacherDeviceContractViewProvider;

  /**
   * This is a plain factory with no caching, so every get call builds a new presenter.
   */
  private Provider<TeacherDevicePresenter> teacherDevicePresenterProvider;

  private MembersInjector<TeacherDeviceActivity> teacherDeviceActivityMembersInjector;

  private DaggerTeacherDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each AppComponent-backed provider asks the component again on every get call. A null result
    // becomes a NullPointerException with this message, so null is never passed on.
    this.ApplicationProvider =
        new Factory<Application>() {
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The assignment order matters because each create call captures the providers assigned above
    // it. Moving a line earlier would hand a null provider down the chain.
    this.teacherDevicePresenterMembersInjector =
        TeacherDevicePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideTeacherDeviceContractViewProvider =
        TeacherDevicePresenterModule_ProvideTeacherDeviceContractViewFactory.create(
            builder.teacherDevicePresenterModule);

    this.teacherDevicePresenterProvider =
        TeacherDevicePresenter_Factory.create(
            teacherDevicePresenterMembersInjector,
            provideTeacherDeviceContractViewProvider);

    this.teacherDeviceActivityMembersInjector =
        TeacherDeviceActivity_MembersInjector.create(teacherDevicePresenterProvider);
  }

  @Override
  public void inject(TeacherDeviceActivity activity) {
    teacherDeviceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TeacherDevicePresenterModule teacherDevicePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one fails here with an IllegalStateException naming its
     * class, instead of failing later inside a provider.
     */
    public TeacherDeviceComponent build() {
      if (teacherDevicePresenterModule == null) {
        throw new IllegalStateException(
            TeacherDevicePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherDeviceComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, so build only has to catch parts that
     * were never set.
     */
    public Builder teacherDevicePresenterModule(
        TeacherDevicePresenterModule teacherDevicePresenterModule) {
      this.teacherDevicePresenterModule =
          Preconditions.checkNotNull(teacherDevicePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
