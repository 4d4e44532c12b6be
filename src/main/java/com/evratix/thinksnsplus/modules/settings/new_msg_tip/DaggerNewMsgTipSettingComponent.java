/*
 * Wires the new-message-tip settings screen. The builder collects the presenter module and the app
 * component, and build refuses to proceed unless both are present. initialize then chains
 * providers from the app component's service manager, through the repository and the presenter, to
 * the activity injector. inject hands the activity to that last injector.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewMsgTipSettingComponent implements NewMsgTipSettingComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<NewMsgTipSettingPresenter> newMsgTipSettingPresenterMembersInjector;

  private Provider<NewMsgTipSettingContract.View> provideContractViewProvider;

  private Provider<NewMsgTipSettingPresenter> newMsgTipSettingPresenterProvider;

  private MembersInjector<NewMsgTipSettingActivity> newMsgTipSettingActivityMembersInjector;

  private DaggerNewMsgTipSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adapts the app component's service manager accessor into a provider. The component is
    // captured when initialize runs, and a null return fails with this message.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The repository factory takes serviceManagerProvider, so this line must follow it. Each later
    // assignment in initialize likewise uses only providers assigned above it.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Same adaptation as above for the application. Its null check guards the context the
    // presenter injector will set.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter injector needs both the application and the repository provider, which is why
    // it comes after both.
    this.newMsgTipSettingPresenterMembersInjector = NewMsgTipSettingPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideContractViewProvider = NewMsgTipSettingPresenterModule_ProvideContractViewFactory.create(builder.newMsgTipSettingPresenterModule);
    // Combines the presenter's field injector with the view taken from the module supplied to the
    // builder.
    this.newMsgTipSettingPresenterProvider = NewMsgTipSettingPresenter_Factory.create(newMsgTipSettingPresenterMembersInjector, provideContractViewProvider);
    this.newMsgTipSettingActivityMembersInjector = NewMsgTipSettingActivity_MembersInjector.create(newMsgTipSettingPresenterProvider);
  }

  @Override
  public void inject(NewMsgTipSettingActivity activity) {
    // All dependency creation happens inside the activity injector, which holds the presenter
    // provider built in initialize.
    newMsgTipSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewMsgTipSettingPresenterModule newMsgTipSettingPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build throws an IllegalStateException naming the missing class if either the module or the
     * app component was not set, so both setters must be called first.
     */
    public NewMsgTipSettingComponent build() {
      if (newMsgTipSettingPresenterModule == null) {
        throw new IllegalStateException(NewMsgTipSettingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewMsgTipSettingComponent(this);
    }

    public Builder newMsgTipSettingPresenterModule(NewMsgTipSettingPresenterModule newMsgTipSettingPresenterModule) {
      // Both setters reject null at once and return the builder, so calls can be chained before
      // build.
      this.newMsgTipSettingPresenterModule = Preconditions.checkNotNull(newMsgTipSettingPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
