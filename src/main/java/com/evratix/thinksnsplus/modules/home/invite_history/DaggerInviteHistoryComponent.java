/*
 * Builds the object graph for the invite-history screen. The Builder collects a presenter module
 * and the app-level component, and initialize chains providers from them. Injecting the activity
 * then yields a presenter created with the module's contract view and filled with the Application
 * and a BaseDynamicRepository, both drawn from AppComponent. build must succeed before inject can
 * be called, because initialize runs only in the private constructor.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInviteHistoryComponent implements InviteHistoryComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> ApplicationProvider;

  private MembersInjector<InviteHistoryPresenter> inviteHistoryPresenterMembersInjector;

  private Provider<InviteHistoryContract.View> provideInviteHistoryContractViewProvider;

  private Provider<InviteHistoryPresenter> inviteHistoryPresenterProvider;

  private MembersInjector<InviteHistoryActivity> inviteHistoryActivityMembersInjector;

  private DaggerInviteHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters. Each provider is created from fields set above it, for
   * example the repository factory takes serviceManagerProvider. Moving an assignment earlier
   * would hand a null provider to the create call.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory asks AppComponent for the ServiceManager on every get(), not once. A
    // null answer fails with a NullPointerException that carries the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The app component is copied out of the builder here, so the factory no longer depends
          // on the builder object.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // This works like the ServiceManager factory: each get() returns AppComponent's Application
    // and rejects null.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The Application and repository reach the presenter through its members injector rather than
    // its constructor, whose only argument is the view.
    this.inviteHistoryPresenterMembersInjector =
        InviteHistoryPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideInviteHistoryContractViewProvider =
        InviteHistoryPresenterModule_ProvideInviteHistoryContractViewFactory.create(
            builder.inviteHistoryPresenterModule);

    // Combines the view provider, which feeds the presenter's constructor, with the members
    // injector that fills the rest of the presenter.
    this.inviteHistoryPresenterProvider =
        InviteHistoryPresenter_Factory.create(
            inviteHistoryPresenterMembersInjector, provideInviteHistoryContractViewProvider);

    this.inviteHistoryActivityMembersInjector =
        InviteHistoryActivity_MembersInjector.create(inviteHistoryPresenterProvider);
  }

  @Override
  public void inject(InviteHistoryActivity inviteActivity) {
    inviteHistoryActivityMembersInjector.injectMembers(inviteActivity);
  }

  public static final class Builder {
    private InviteHistoryPresenterModule inviteHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules are required. For example, calling build without appComponent(...) throws
     * IllegalStateException naming AppComponent's canonical class. The setters already reject
     * null, so these checks trip only when a setter was never called.
     */
    public InviteHistoryComponent build() {
      if (inviteHistoryPresenterModule == null) {
        throw new IllegalStateException(InviteHistoryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteHistoryComponent(this);
    }

    public Builder inviteHistoryPresenterModule(InviteHistoryPresenterModule inviteHistoryPresenterModule) {
      this.inviteHistoryPresenterModule = Preconditions.checkNotNull(inviteHistoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
