/*
 * Builds the providers that let an AppComponent and an EditQuestionsPresenterModule supply the
 * presenter for EditQuestionsActivity. The Builder collects both inputs and refuses to build
 * without either, and the constructor wires every provider once in initialize. Nothing is fetched
 * while the component is built. Each inject call hands the activity to a members injector, which
 * reaches through the presenter provider to the repository and AppComponent-backed providers.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerEditQuestionsComponent implements EditQuestionsComponent {
  /**
   * Reads the Application from the parent AppComponent on every get rather than caching it.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<EditQuestionsPresenter> editQuestionsPresenterMembersInjector;

  private Provider<EditQuestionsContract.View> provideExchangeContractViewProvider;

  private Provider<EditQuestionsPresenter> editQuestionsPresenterProvider;

  private MembersInjector<EditQuestionsActivity> editQuestionsActivityMembersInjector;

  private DaggerEditQuestionsComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any later factory that takes it as an
   * argument, because create receives the field's current value and would otherwise capture null.
   */
  private void initialize(final Builder builder) {  
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        // checkNotNull throws a NullPointerException with this message if the parent component
        // returns null, so a missing Application fails here instead of deeper in the presenter.
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both repositories draw on the same serviceManagerProvider, which must already be set above.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    this.editQuestionsPresenterMembersInjector =
        EditQuestionsPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

    // The view comes from the module given to the builder, so build's check that the module is set
    // guards this line.
    this.provideExchangeContractViewProvider =
        EditQuestionsPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.editQuestionsPresenterModule);

    this.editQuestionsPresenterProvider =
        EditQuestionsPresenter_Factory.create(
            editQuestionsPresenterMembersInjector, provideExchangeContractViewProvider);

    this.editQuestionsActivityMembersInjector =
        EditQuestionsActivity_MembersInjector.create(editQuestionsPresenterProvider);
  }

  @Override
  public void inject(EditQuestionsActivity UIActivity) {  
    editQuestionsActivityMembersInjector.injectMembers(UIActivity);
  }

  public static final class Builder {
    private EditQuestionsPresenterModule editQuestionsPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * For example, calling build after setting only appComponent throws IllegalStateException
     * naming EditQuestionsPresenterModule; the module is checked first, so if both are missing the
     * module is the one reported.
     */
    public EditQuestionsComponent build() {  
      if (editQuestionsPresenterModule == null) {
        throw new IllegalStateException(
            EditQuestionsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditQuestionsComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder editQuestionsPresenterModule(
        EditQuestionsPresenterModule editQuestionsPresenterModule) {  
      this.editQuestionsPresenterModule =
          Preconditions.checkNotNull(editQuestionsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
