/*
 * Assembles the objects the after-sales shipping screen needs and hands its presenter to the
 * activity. The Builder collects a SendingExpressDeliveryPresenterModule and an AppComponent, and
 * build() refuses to continue without both. The constructor then runs initialize once to fill
 * every provider field. initialize wires them in dependency order: application and service manager
 * come from the AppComponent, and the repository is made from the service manager. The presenter's
 * member injector is built from application and repository, and the presenter factory from that
 * injector plus the view the module supplies. inject hands the activity to its member injector,
 * which pulls a presenter from that chain.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSendingExpressDeliveryComponent implements SendingExpressDeliveryComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<SendingExpressDeliveryPresenter>
      sendingExpressDeliveryPresenterProvider;

  private Provider<SendingExpressDeliveryContract.View>
      provideExchangeContractViewProvider;

  private MembersInjector<SendingExpressDeliveryPresenter>
      sendingExpressDeliveryPresenterMembersInjector;

  private MembersInjector<SendingExpressDeliveryActivity>
      sendingExpressDeliveryActivityMembersInjector;

  private DaggerSendingExpressDeliveryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives providers assigned on earlier lines, so this order must be kept;
   * moving an assignment below its first use would pass a null provider in.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // The AppComponent is read from the builder once, when the factory is made, so later
          // builder calls do not change what this factory uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the AppComponent raises a NullPointerException with this message instead
            // of reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.sendingExpressDeliveryPresenterMembersInjector =
        SendingExpressDeliveryPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        SendingExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.sendingExpressDeliveryPresenterModule);

    // Presenters from this factory get their view through the constructor, then their remaining
    // members from the injector built above.
    this.sendingExpressDeliveryPresenterProvider =
        SendingExpressDeliveryPresenter_Factory.create(
            sendingExpressDeliveryPresenterMembersInjector, provideExchangeContractViewProvider);

    this.sendingExpressDeliveryActivityMembersInjector =
        SendingExpressDeliveryActivity_MembersInjector.create(sendingExpressDeliveryPresenterProvider);
  }

  @Override
  public void inject(SendingExpressDeliveryActivity activity) {
    // Sets the activity's presenter; a null activity throws a NullPointerException.
    sendingExpressDeliveryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SendingExpressDeliveryPresenterModule sendingExpressDeliveryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The two setters may be called in any order, but both must run before build, or an
     * IllegalStateException names the missing one.
     */
    public SendingExpressDeliveryComponent build() {
      if (sendingExpressDeliveryPresenterModule == null) {
        throw new IllegalStateException(
            SendingExpressDeliveryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendingExpressDeliveryComponent(this);
    }

    public Builder sendingExpressDeliveryPresenterModule(
        SendingExpressDeliveryPresenterModule sendingExpressDeliveryPresenterModule) {
      this.sendingExpressDeliveryPresenterModule =
          Preconditions.checkNotNull(sendingExpressDeliveryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
