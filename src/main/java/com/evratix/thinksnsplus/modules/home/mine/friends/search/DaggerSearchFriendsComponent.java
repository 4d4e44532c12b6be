/*
 * Wires the search-friends screen. The builder collects a presenter module and the app-wide
 * component, and the constructor links a chain of providers once. The application and the network
 * service come from the app component; the repositories and local stores are built on top of them.
 * The presenter is built from its view and repositories and is kept as one instance per component.
 * The activity injector then hands that presenter to the activity through inject, the only public
 * operation besides builder.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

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

public final class DaggerSearchFriendsComponent implements SearchFriendsComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<BaseFriendsRepository> baseFriendsRepositoryMembersInjector;

  private Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  private Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

  private MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector;

  private Provider<SearchFriendsContract.View> provideSearchFriendsContractViewProvider;

  private Provider<SearchFriendsPresenter> searchFriendsPresenterProvider;

  private MembersInjector<SearchFriendsActivity> searchFriendsActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which checks both
   * inputs first.
   */
  private DaggerSearchFriendsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from fields assigned above it, so the statement order is required.
   * Moving a line up would hand a still-null field to a factory, and that would only fail later
   * when get runs.
   */
  private void initialize(final Builder builder) {
    // These two adapters each copy the app component reference once when they are created. After
    // that they forward every get call to it and reject a null result.
    this.ApplicationProvider = new Factory<Application>() {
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
    // Both repositories share the service provider. Neither is wrapped in DoubleCheck here, unlike
    // the presenter below.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // The local stores get a no-op members injector, so only their constructor argument, the
    // application, is supplied to them.
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.chatGroupBeanGreenDaoImplProvider = ChatGroupBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    // The friends repository receives the service manager through its factory, and receives the
    // upload repository and the two local stores through field injection.
    this.baseFriendsRepositoryMembersInjector = BaseFriendsRepository_MembersInjector.create(upLoadRepositoryProvider, userInfoBeanGreenDaoImplProvider, chatGroupBeanGreenDaoImplProvider);
    this.baseFriendsRepositoryProvider = BaseFriendsRepository_Factory.create(baseFriendsRepositoryMembersInjector, serviceManagerProvider);
    // The providers are passed in the application, dynamic, then friends order that create
    // expects.
    this.searchFriendsPresenterMembersInjector = SearchFriendsPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, baseFriendsRepositoryProvider);
    // The view comes from the module instance given to the builder, which build has already
    // checked is not null.
    this.provideSearchFriendsContractViewProvider = SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory.create(builder.searchFriendsPresenterModule);
    // DoubleCheck creates the presenter lazily on the first get and then returns that same object
    // on every later get from this component.
    this.searchFriendsPresenterProvider = DoubleCheck.provider(SearchFriendsPresenter_Factory.create(searchFriendsPresenterMembersInjector, provideSearchFriendsContractViewProvider));
    this.searchFriendsActivityMembersInjector = SearchFriendsActivity_MembersInjector.create(searchFriendsPresenterProvider);
  }

  @Override
  public void inject(SearchFriendsActivity activity) {
    // Only the activity's presenter is set here. Injecting twice through one component gives the
    // same presenter both times, because of the DoubleCheck wrapper.
    searchFriendsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchFriendsPresenterModule searchFriendsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. The module is checked first, and an IllegalStateException naming
     * the missing class's canonical name is thrown.
     */
    public SearchFriendsComponent build() {
      if (searchFriendsPresenterModule == null) {
        throw new IllegalStateException(SearchFriendsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFriendsComponent(this);
    }

    /**
     * Each setter rejects null at once and returns the builder for chaining. Calling a setter
     * twice keeps the last value.
     */
    public Builder searchFriendsPresenterModule(
        SearchFriendsPresenterModule searchFriendsPresenterModule) {
      this.searchFriendsPresenterModule = Preconditions.checkNotNull(searchFriendsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
