/*
 * Wires the objects for the received-answer list screen: it takes the Application and
 * ServiceManager from a parent AppComponent, builds a BaseDynamicRepository from the
 * ServiceManager, and creates a presenter that inject hands to the fragment. Callers must use
 * Builder and set both the presenter module and the app component before build, because initialize
 * reads both while wiring providers. The two anonymous providers ask the parent component only
 * when their get runs, and inject is where the presenter chain is first resolved.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQARecieveAnswerListComponent implements QARecieveAnswerListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<QARecieveAnswerListPresenter> qARecieveAnswerListPresenterMembersInjector;

  private Provider<QARecieveAnswerListContract.View> provideListViewProvider;

  private Provider<QARecieveAnswerListPresenter> qARecieveAnswerListPresenterProvider;

  private MembersInjector<QARecieveAnswerListFragment> qARecieveAnswerListFragmentMembersInjector;

  private DaggerQARecieveAnswerListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the parent component again and turns a null result into a
    // NullPointerException, so these app component methods must not return null.
    this.ApplicationProvider =
        new Factory<Application>() {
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Sets the presenter's Application and repository fields after construction; the presenter
    // factory below pairs it with the view passed to the constructor.
    this.qARecieveAnswerListPresenterMembersInjector =
        QARecieveAnswerListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideListViewProvider =
        QARecieveAnswerListPresenterModule_ProvideListViewFactory.create(
            builder.qARecieveAnswerListPresenterModule);

    // DoubleCheck keeps the first presenter it builds, so every inject call on this component
    // instance receives the same presenter and the same view.
    this.qARecieveAnswerListPresenterProvider =
        DoubleCheck.provider(
            QARecieveAnswerListPresenter_Factory.create(
                qARecieveAnswerListPresenterMembersInjector, provideListViewProvider));

    this.qARecieveAnswerListFragmentMembersInjector =
        QARecieveAnswerListFragment_MembersInjector.create(qARecieveAnswerListPresenterProvider);
  }

  @Override
  public void inject(QARecieveAnswerListFragment qARecieveAnswerListFragment) {
    qARecieveAnswerListFragmentMembersInjector.injectMembers(qARecieveAnswerListFragment);
  }

  public static final class Builder {
    private QARecieveAnswerListPresenterModule qARecieveAnswerListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction because initialize reads both builder fields without
     * checking them; a missing one fails here with IllegalStateException naming the absent type.
     */
    public QARecieveAnswerListComponent build() {
      if (qARecieveAnswerListPresenterModule == null) {
        throw new IllegalStateException(
            QARecieveAnswerListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQARecieveAnswerListComponent(this);
    }

    /**
     * Null is rejected at once, so build's null check catches only a setter that was never called.
     */
    public Builder qARecieveAnswerListPresenterModule(
        QARecieveAnswerListPresenterModule qARecieveAnswerListPresenterModule) {
      this.qARecieveAnswerListPresenterModule =
          Preconditions.checkNotNull(qARecieveAnswerListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
