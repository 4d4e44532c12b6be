/*
 * Wires the object graph for the circle invite user list screen. An outer AppComponent supplies
 * the Application and ServiceManager, from which the repositories, the local user info and chat
 * group stores and the presenter are built, and a module supplies the presenter's view. Create it
 * through Builder with both the module and the AppComponent set, then call inject on the activity.
 * initialize creates every provider once, in dependency order. The presenter provider is the only
 * one wrapped for single-instance caching, so all injections through one component share a single
 * presenter.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCircleInviteUserListComponent implements CircleInviteUserListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  private Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider;

  private MembersInjector<BaseFriendsRepository> baseFriendsRepositoryMembersInjector;

  private Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

  private MembersInjector<CircleInviteUserListPresenter> circleInviteUserListPresenterMembersInjector;

  private Provider<CircleInviteUserListPresenter> circleInviteUserListPresenterProvider;

  private Provider<CircleInviteUserListContract.View> provideContractViewProvider;

  private MembersInjector<CircleInviteUserListActivity> circleInviteUserListActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerCircleInviteUserListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again, with no caching here, and a null result throws a
    // NullPointerException.
    this.ApplicationProvider = new Factory<Application>() {
      // Copied when initialize runs, so changes made to the Builder after build do not reach this
      // component.
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // The no-op members injectors mean these stores receive only their constructor argument, the
    // Application, and no later field injection.
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.chatGroupBeanGreenDaoImplProvider = ChatGroupBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    // The friends repository's upload repository and the two local stores are injected after
    // construction, while the ServiceManager goes to its constructor on the next line.
    this.baseFriendsRepositoryMembersInjector = BaseFriendsRepository_MembersInjector.create(upLoadRepositoryProvider, userInfoBeanGreenDaoImplProvider, chatGroupBeanGreenDaoImplProvider);
    this.baseFriendsRepositoryProvider = BaseFriendsRepository_Factory.create(baseFriendsRepositoryMembersInjector, serviceManagerProvider);
    // This must come after the friends repository provider is assigned, because create captures
    // that field's current value; moving this line earlier would capture null.
    this.circleInviteUserListPresenterMembersInjector = CircleInviteUserListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, baseFriendsRepositoryProvider);
    this.provideContractViewProvider = CircleInviteUserListPresenterModule_ProvideContractViewFactory.create(builder.circleInviteUserListPresenterModule);
    // DoubleCheck makes every get on this component return the same presenter, and therefore the
    // same view, across repeated inject calls.
    this.circleInviteUserListPresenterProvider = DoubleCheck.provider(CircleInviteUserListPresenter_Factory.create(circleInviteUserListPresenterMembersInjector, provideContractViewProvider));
    this.circleInviteUserListActivityMembersInjector = CircleInviteUserListActivity_MembersInjector.create(circleInviteUserListPresenterProvider);
  }

  @Override
  public void inject(CircleInviteUserListActivity circleInviteUserListActivity) {
    circleInviteUserListActivityMembersInjector.injectMembers(circleInviteUserListActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CircleInviteUserListPresenterModule circleInviteUserListPresenterModule;

    private Builder() {
    }

    /**
     * The module is checked first, so when both inputs are missing the error message names the
     * module, not the AppComponent.
     */
    public CircleInviteUserListComponent build() {
      if (circleInviteUserListPresenterModule == null) {
        throw new IllegalStateException(CircleInviteUserListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleInviteUserListComponent(this);
    }

    public Builder circleInviteUserListPresenterModule(
        CircleInviteUserListPresenterModule circleInviteUserListPresenterModule) {
      // A null argument is refused here with a NullPointerException, so build finds a null only
      // when this setter was never called.
      this.circleInviteUserListPresenterModule = Preconditions.checkNotNull(circleInviteUserListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
