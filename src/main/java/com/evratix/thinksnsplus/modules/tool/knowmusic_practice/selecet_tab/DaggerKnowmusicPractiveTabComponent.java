/*
 * Builds the dependency graph for the practice tab screen. The Application and ServiceManager come
 * from the app-wide AppComponent, and the view comes from KnowmusicPractiveTabPresenterModule.
 * These providers feed a repository factory, then a presenter factory, and finally an injector
 * that sets the activity's presenter. The Builder must receive both the module and the
 * AppComponent before build, and after that inject is the only entry point. None of the providers
 * caches its result, so each presenter request builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerKnowmusicPractiveTabComponent implements KnowmusicPractiveTabComponent {
 private Provider<KnowmusicPractiveTabPresenter> knowmusicPractiveTabPresenterProvider;

 private Provider<Application> applicationProvider;

 private Provider<ServiceManager> serviceManagerProvider;

 private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

 private MembersInjector<KnowmusicPractiveTabPresenter>
     knowmusicPractiveTabPresenterMembersInjector;

 private Provider<KnowmusicPractiveTabContract.View>
     provideKnowmusicPractiveTabContractViewProvider;

 private MembersInjector<KnowmusicPractiveTabActivity>
     knowmusicPractiveTabActivityMembersInjector;

 private DaggerKnowmusicPractiveTabComponent(Builder builder) {
  initialize(builder);
 }

 public static Builder builder() {
  return new Builder();
 }

 @SuppressWarnings("unchecked")
 private void initialize(final Builder builder) {

  this.applicationProvider =
      new Factory<Application>() {
       // The AppComponent is captured at setup time; get asks it for the Application on every call
       // and throws if it returns null.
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

  // The repository factory reads serviceManagerProvider, so the factories in initialize must be
  // created in this order; a provider built before its inputs would capture a null field.
  this.baseDynamicRepositoryProvider =
      BaseDynamicRepository_Factory.create(serviceManagerProvider);

  this.knowmusicPractiveTabPresenterMembersInjector =
            KnowmusicPractiveTabPresenter_MembersInjector.create(
                applicationProvider,
                baseDynamicRepositoryProvider);

  this.provideKnowmusicPractiveTabContractViewProvider =
      KnowmusicPractiveTabPresenterModule_ProvideKnowmusicPractiveTabContractViewFactory
                    .create(builder.knowmusicPractiveTabPresenterModule);

  // Combines the members injector (Application and repository) with the view provider; each get
  // constructs a presenter and then injects those members into it.
  this.knowmusicPractiveTabPresenterProvider =
            KnowmusicPractiveTabPresenter_Factory.create(
                knowmusicPractiveTabPresenterMembersInjector,
                provideKnowmusicPractiveTabContractViewProvider);

  this.knowmusicPractiveTabActivityMembersInjector =
      KnowmusicPractiveTabActivity_MembersInjector.create(knowmusicPractiveTabPresenterProvider);
 }

 @Override
 public void inject(KnowmusicPractiveTabActivity knowmusicPractiveTabActivity) {
  // Injecting the activity runs the whole chain, and the presenter it creates is handed to the
  // activity injector.
  knowmusicPractiveTabActivityMembersInjector.injectMembers(knowmusicPractiveTabActivity);
 }

 public static final class Builder {
  private KnowmusicPractiveTabPresenterModule knowmusicPractiveTabPresenterModule;

  private AppComponent appComponent;

  private Builder() {}

  public KnowmusicPractiveTabComponent build() {
   // Both dependencies are mandatory: leaving either out fails here with an IllegalStateException
   // naming the missing class, rather than later during injection.
   if (knowmusicPractiveTabPresenterModule == null) {
    throw new IllegalStateException(
        KnowmusicPractiveTabPresenterModule.class.getCanonicalName() + " must be set");
   }
   if (appComponent == null) {
    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
   }
   return new DaggerKnowmusicPractiveTabComponent(this);
  }

  public Builder knowmusicPractiveTabPresenterModule(
    KnowmusicPractiveTabPresenterModule knowmusicPractiveTabPresenterModule) {
   // Null is already rejected in the setter, so the checks in build only catch a setter that was
   // never called.
   this.knowmusicPractiveTabPresenterModule = Preconditions.checkNotNull(knowmusicPractiveTabPresenterModule);
   return this;
  }

  public Builder appComponent(AppComponent appComponent) {
   this.appComponent = Preconditions.checkNotNull(appComponent);
   return this;
  }
 }
}
