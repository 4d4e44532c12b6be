/*
 * Wires the questionnaire screen's objects by hand and injects its presenter into
 * QuestionNaireActivity. The Builder must receive both a QuestionNairePresenterModule and an
 * AppComponent before build, which then runs initialize once. initialize creates providers in
 * dependency order: Application and ServiceManager come from the AppComponent, the repository is
 * built from the ServiceManager, and the presenter's members injector gets the Application and the
 * repository. The module supplies the contract view, the presenter factory combines the view with
 * that injector, and the activity injector takes the presenter provider. inject only applies that
 * final injector.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuestionNaireComponent implements QuestionNaireComponent {
  private MembersInjector<QuestionNaireActivity> questionNaireActivityMembersInjector;

  private MembersInjector<QuestionNairePresenter> questionNairePresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<QuestionNaireContract.View> provideExchangeContractViewProvider;

  private Provider<QuestionNairePresenter> questionNairePresenterProvider;

  private DaggerQuestionNaireComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is captured when initialize runs, so the builder must already hold
          // it; each get asks the AppComponent again and throws if it returns null.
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
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must follow the assignment of serviceManagerProvider, because the factory receives that
    // field's current value.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.questionNairePresenterMembersInjector =
        QuestionNairePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        QuestionNairePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.questionNairePresenterModule);
    // The presenter factory needs both the members injector and the view provider, so those are
    // created first.
    this.questionNairePresenterProvider =
        QuestionNairePresenter_Factory.create(
            questionNairePresenterMembersInjector, provideExchangeContractViewProvider);
    this.questionNaireActivityMembersInjector =
        QuestionNaireActivity_MembersInjector.create(questionNairePresenterProvider);
  }

  @Override
  public void inject(QuestionNaireActivity activity) {
    questionNaireActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private QuestionNairePresenterModule questionNairePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public QuestionNaireComponent build() {
      // Both checks run at build time, so a missing dependency fails here with
      // IllegalStateException rather than later during injection.
      if (questionNairePresenterModule == null) {
        throw new IllegalStateException(
            QuestionNairePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionNaireComponent(this);
    }

    public Builder questionNairePresenterModule(
        QuestionNairePresenterModule questionNairePresenterModule) {
      // A null argument is rejected at once by checkNotNull, so the build check above only catches
      // a setter that was never called.
      this.questionNairePresenterModule =
          Preconditions.checkNotNull(questionNairePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
