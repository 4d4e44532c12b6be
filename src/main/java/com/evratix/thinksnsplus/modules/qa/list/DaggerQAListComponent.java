/*
 * Wires the question-list screen: an AppComponent and a QAListPresenterModule become a chain of
 * providers that ends in one injector for QAListFragment. The Builder checks both inputs, and the
 * constructor runs initialize once. initialize builds each provider from ones set before it, so
 * the presenter gets the application, a BaseDynamicRepository over the ServiceManager, a
 * QARepository over the QAClient, and the module's view. inject then hands the fragment its
 * presenter.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQAListComponent implements QAListComponent {
  /**
   * Asks the parent component for the Application on every get and throws NullPointerException if
   * it returns null.
   */
  private Provider<Application> ApplicationProvider;

  private MembersInjector<QARepository> qARepositoryMembersInjector;

  private Provider<QARepository> qARepositoryProvider;

  private Provider<QAClient> qaclientProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and every later get from this
   * component returns that same instance.
   */
  private Provider<QAListPresenter> qAListPresenterProvider;

  private Provider<QAListContract.View> provideListViewProvider;

  private MembersInjector<QAListPresenter> qAListPresenterMembersInjector;

  private MembersInjector<QAListFragment> qAListFragmentMembersInjector;

  private DaggerQAListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each assignment reads providers set by earlier ones, so moving the presenter
   * injector above the repository providers would capture null fields.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          // Captures the builder's AppComponent once, when initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(
            serviceManagerProvider = new Factory<ServiceManager>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public ServiceManager get() {
                return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
              }
            });

    this.qARepositoryMembersInjector =
        QARepository_MembersInjector.create(
            qaclientProvider = new Factory<QAClient>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public QAClient get() {
                return Preconditions.checkNotNull(
                    appComponent.qaclient(),
                    "Cannot return null from a non-@Nullable component method");
              }
            });
    // The repository factory receives the members injector that holds the QAClient provider, and
    // this provider is not wrapped in DoubleCheck.
    this.qARepositoryProvider = QARepository_Factory.create(qARepositoryMembersInjector);
    this.qAListPresenterMembersInjector =
        QAListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, qARepositoryProvider);
    this.provideListViewProvider =
        QAListPresenterModule_ProvideListViewFactory.create(builder.qAListPresenterModule);
    this.qAListPresenterProvider =
        DoubleCheck.provider(
            QAListPresenter_Factory.create(
                qAListPresenterMembersInjector, provideListViewProvider));
    this.qAListFragmentMembersInjector =
        QAListFragment_MembersInjector.create(qAListPresenterProvider);
  }

  /**
   * Sets the fragment's presenter field; a second call reuses the cached presenter.
   */
  @Override
  public void inject(QAListFragment fragment) {
    qAListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private QAListPresenterModule qAListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must run first; a missing one throws IllegalStateException naming the absent
     * class, the presenter module being checked first.
     */
    public QAListComponent build() {
      if (qAListPresenterModule == null) {
        throw new IllegalStateException(QAListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAListComponent(this);
    }

    /**
     * Rejects null at once, so build only ever sees fields that were never set.
     */
    public Builder qAListPresenterModule(QAListPresenterModule qAListPresenterModule) {
      this.qAListPresenterModule = Preconditions.checkNotNull(qAListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
