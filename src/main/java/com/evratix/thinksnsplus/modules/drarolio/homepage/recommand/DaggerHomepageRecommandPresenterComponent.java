/*
 * Builds the object graph for the homepage recommendation fragment. The builder collects a
 * presenter module and an AppComponent. initialize chains the AppComponent's Application and
 * ServiceManager through two repository factories into the presenter's members injector, and
 * inject hands the fragment its presenter. The presenter provider is wrapped in DoubleCheck, so
 * every inject call on one component instance receives the same presenter, created on first use.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomepageRecommandPresenterComponent implements HomepageRecommandPresenterComponent {
   private Provider<Application> applicationProvider;

   private Provider<ServiceManager> serviceManagerProvider;

   private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

   private Provider<DrarolioRepository> drarolioRepositoryProvider;

   private MembersInjector<HomepageRecommandPresenter> homepageRecommandPresenterMembersInjector;

   private Provider<HomepageRecommandContract.View> provideContractView$app_releaseProvider;

   private Provider<HomepageRecommandPresenter> homepageRecommandPresenterProvider;

   private MembersInjector<HomepageRecommamdFragment> homepageRecommamdFragmentMembersInjector;

   private DaggerHomepageRecommandPresenterComponent(Builder builder) {
       initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Assignment order matters because each create call keeps the provider reference passed to it
    * at that moment. A provider must be assigned before any line that passes it on; moving
    * serviceManagerProvider below the repository factories would hand them null.
    */
   private void initialize(final Builder builder) {

        // The AppComponent is read lazily and the null check runs on each get. A null Application
        // therefore surfaces as a NullPointerException when the presenter is built, not when the
        // component is built.
        this.applicationProvider = new Factory<Application>(){

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
          };

        this.serviceManagerProvider = new Factory<ServiceManager>(){

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
          };

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);

        this.homepageRecommandPresenterMembersInjector = HomepageRecommandPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

        // Reads the module stored by the builder; build has already rejected a missing module, so
        // this factory never holds null.
        this.provideContractView$app_releaseProvider = HomepageRecommandPresenterModule_ProvideContractView$app_releaseFactory.create(builder.homepageRecommandPresenterModule);

        // DoubleCheck memoizes: the first get builds and injects a presenter, and later gets
        // return that same object. A fragment injected twice from one component shares one
        // presenter, while a new component yields a new one.
        this.homepageRecommandPresenterProvider = DoubleCheck.provider(HomepageRecommandPresenter_Factory.create(homepageRecommandPresenterMembersInjector, provideContractView$app_releaseProvider));

        this.homepageRecommamdFragmentMembersInjector = HomepageRecommamdFragment_MembersInjector.create(homepageRecommandPresenterProvider);
  }

  @Override
  public void inject(HomepageRecommamdFragment homepageRecommamdFragment) {
    homepageRecommamdFragmentMembersInjector.injectMembers(homepageRecommamdFragment);
  }

  public static final class Builder {
    private HomepageRecommandPresenterModule homepageRecommandPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are mandatory: calling build without either setter throws
     * IllegalStateException naming the missing type, while passing null to a setter fails earlier
     * with a NullPointerException.
     */
    public HomepageRecommandPresenterComponent build() {
      if (homepageRecommandPresenterModule == null) {
        throw new IllegalStateException(HomepageRecommandPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomepageRecommandPresenterComponent(this);
    }

    public Builder homepageRecommandPresenterModule(HomepageRecommandPresenterModule homepageRecommandPresenterModule) {
      this.homepageRecommandPresenterModule = Preconditions.checkNotNull(homepageRecommandPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
