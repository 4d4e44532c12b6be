/*
 * Assembles the member-center object graph. The builder requires an app component and a presenter
 * module; initialize chains providers from the application context and service manager, through
 * the repository and presenter members injector, down to the presenter factory. inject() then
 * hands that presenter to the activity.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberCenterComponent implements MemberCenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MemberCenterPresenter> memberCenterPresenterMembersInjector;

  private Provider<MemberCenterContract.View> provideMemberCenterContractViewProvider;

  private Provider<MemberCenterPresenter> memberCenterPresenterProvider;

  private MembersInjector<MemberCenterActivity> memberCenterActivityMembersInjector;

  private DaggerMemberCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Provider that takes the application from the app component on every get() and fails with
    // this message if it is null.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Provider for the service manager, used below only to build the repository.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Repository provider built on the service manager; it feeds the presenter's members injector.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.memberCenterPresenterMembersInjector = MemberCenterPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module captured in the builder, so it is the view given to that
    // module when the component was built.
    this.provideMemberCenterContractViewProvider = MemberCenterPresenterModule_ProvideMemberCenterContractViewFactory.create(builder.memberCenterPresenterModule);

    // Combines the view with the members injector; the presenter is constructed with the view
    // first, then its fields are filled in.
    this.memberCenterPresenterProvider = MemberCenterPresenter_Factory.create(memberCenterPresenterMembersInjector, provideMemberCenterContractViewProvider);

    // Every inject() obtains the presenter through memberCenterPresenterProvider, the factory
    // built above.
    this.memberCenterActivityMembersInjector = MemberCenterActivity_MembersInjector.create(memberCenterPresenterProvider);
  }

  @Override
  public void inject(MemberCenterActivity activity) {
    memberCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MemberCenterPresenterModule memberCenterPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies must be set before building; a missing one fails with an
     * IllegalStateException naming its type.
     */
    public MemberCenterComponent build() {
      if (memberCenterPresenterModule == null) {
        throw new IllegalStateException(MemberCenterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberCenterComponent(this);
    }

    public Builder memberCenterPresenterModule(MemberCenterPresenterModule memberCenterPresenterModule) {
      // Null arguments are rejected here, so build() only needs to check for values that were
      // never set.
      this.memberCenterPresenterModule = Preconditions.checkNotNull(memberCenterPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
