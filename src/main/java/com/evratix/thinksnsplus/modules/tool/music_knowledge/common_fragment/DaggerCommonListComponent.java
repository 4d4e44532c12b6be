/*
 * Wires the list screen's object graph. The builder must receive both an AppComponent and a
 * CommonListPresenterModule, or build throws IllegalStateException. initialize then chains the
 * providers once: the application and service manager come from the AppComponent, both
 * repositories are built from the service manager, presenters from the view, repository and
 * members injector, and the fragment injector from the presenter provider. inject hands the
 * fragment to that injector.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommonListComponent implements CommonListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<CommonListPresenter> commonListPresenterMembersInjector;

  private Provider<CommonListContract.View> provideCommonListContractViewProvider;

  private Provider<ToolsRepository> toolsRepositoryProvider;

  private Provider<CommonListPresenter> commonListPresenterProvider;

  private MembersInjector<CommonListFragment> commonListFragmentMembersInjector;

  private DaggerCommonListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again and throws a NullPointerException if it returns null;
    // the service manager provider below works the same way.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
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
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repositories share the same service manager provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.commonListPresenterMembersInjector =
        CommonListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideCommonListContractViewProvider =
        CommonListPresenterModule_ProvideCommonListContractViewFactory.create(
            builder.commonListPresenterModule);

    this.toolsRepositoryProvider =
        ToolsRepository_Factory.create(serviceManagerProvider);

    // Not wrapped in any caching provider, so every get, and therefore every inject, builds a new
    // presenter.
    this.commonListPresenterProvider =
        CommonListPresenter_Factory.create(
            commonListPresenterMembersInjector,
            provideCommonListContractViewProvider,
            toolsRepositoryProvider);

    this.commonListFragmentMembersInjector =
        CommonListFragment_MembersInjector.create(
            commonListPresenterProvider);
  }

  @Override
  public void inject(CommonListFragment fragment) {
    commonListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CommonListPresenterModule commonListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public CommonListComponent build() {
      // Both checks run at build time, so a missing module or AppComponent fails here rather than
      // during injection.
      if (commonListPresenterModule == null) {
        throw new IllegalStateException(
            CommonListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonListComponent(this);
    }


    public Builder commonListPresenterModule(CommonListPresenterModule commonListPresenterModule) {
      // A null argument is rejected as soon as it is passed, before build runs.
      this.commonListPresenterModule = Preconditions.checkNotNull(commonListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
