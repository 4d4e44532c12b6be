/*
 * Wires the object graph for the select-friends screen and for ControlFragment. A Builder collects
 * a SelectFriendsPresenterModule and an AppComponent, build() checks that both are set, and the
 * constructor runs initialize() once to chain the providers. Application and ServiceManager come
 * from the AppComponent. Repositories and DAOs are built on top of those, and the presenter
 * provider joins its members injector with the view taken from the module. The two inject methods
 * then fill an activity's or fragment's fields from the prepared members injectors.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.ControlFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.ControlFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectFriendsComponent implements SelectFriendsComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  public Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider;

  public MembersInjector<SelectFriendsRepository> selectFriendsRepositoryMembersInjector;

  public Provider<SelectFriendsRepository> selectFriendsRepositoryProvider;

  public MembersInjector<SelectFriendsPresenter> selectFriendsPresenterMembersInjector;

  public Provider<SelectFriendsContract.View> selectFriendsContractViewProvider;

  public Provider<SelectFriendsPresenter> selectFriendsPresenterProvider;

  public MembersInjector<SelectFriendsActivity> selectFriendsActivityMembersInjector;

  public MembersInjector<ControlFragment> controlFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerSelectFriendsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The order of assignments matters, because each factory is created from fields assigned above
   * it. Moving a line earlier would hand a factory a field that is still null.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // The app component is read from the builder once, when initialize runs, and kept in
          // this factory for every later get() call.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Each get() asks the app component again, and Dagger's checkNotNull throws a
            // NullPointerException with this message if the result is null.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider =
        UpLoadRepository_Factory.create(serviceManagerProvider);
    // The DAO factories get a no-op members injector, so these DAOs receive no field injection
    // beyond what the application provider supplies.
    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.chatGroupBeanGreenDaoImplProvider =
        ChatGroupBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    // The repository takes the upload repository and both DAOs by field injection, while its
    // ServiceManager goes to the factory on the next statement.
    this.selectFriendsRepositoryMembersInjector =
        SelectFriendsRepository_MembersInjector.create(
            upLoadRepositoryProvider,
            userInfoBeanGreenDaoImplProvider,
            chatGroupBeanGreenDaoImplProvider);
    this.selectFriendsRepositoryProvider =
        SelectFriendsRepository_Factory.create(
            selectFriendsRepositoryMembersInjector, serviceManagerProvider);
    // The presenter receives the Application, the dynamic repository, the select-friends
    // repository and the chat group DAO through field injection after it is constructed.
    this.selectFriendsPresenterMembersInjector =
        SelectFriendsPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            selectFriendsRepositoryProvider,
            chatGroupBeanGreenDaoImplProvider);
    // The view is supplied by the module instance passed to the builder, so each component is tied
    // to the screen that built that module.
    this.selectFriendsContractViewProvider =
        SelectFriendsPresenterModule_ProvideSelectFriendsContractViewFactory.create(
            builder.selectFriendsPresenterModule);
    // The presenter is built with its contract view and then has the members above injected.
    this.selectFriendsPresenterProvider =
        SelectFriendsPresenter_Factory.create(
            selectFriendsPresenterMembersInjector, selectFriendsContractViewProvider);
    this.selectFriendsActivityMembersInjector =
        SelectFriendsActivity_MembersInjector.create(selectFriendsPresenterProvider);
    // ControlFragment shares only the select-friends repository provider and is not given the
    // presenter.
    this.controlFragmentMembersInjector =
        ControlFragment_MembersInjector.create(selectFriendsRepositoryProvider);
  }

  @Override
  public void inject(ControlFragment fragment) {
    // Fills the fragment's injected fields and nothing else, with no lifecycle handling.
    controlFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectFriendsActivity selectFriendsActivity) {
    selectFriendsActivityMembersInjector.injectMembers(selectFriendsActivity);
  }

  public static final class Builder {
    public SelectFriendsPresenterModule selectFriendsPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build. A missing piece fails here with an
     * IllegalStateException naming its class.
     */
    public SelectFriendsComponent build() {
      if (selectFriendsPresenterModule == null) {
        throw new IllegalStateException(
            SelectFriendsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectFriendsComponent(this);
    }

    public Builder selectFriendsPresenterModule(
        SelectFriendsPresenterModule selectFriendsPresenterModule) {
      // A null argument is rejected at once, so the check in build() only catches a setter that
      // was never called.
      this.selectFriendsPresenterModule =
          Preconditions.checkNotNull(selectFriendsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
