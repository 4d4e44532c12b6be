/*
 * Wires the object graph for the chapter-detail screen and injects it into ChapterDetailActivity.
 * The Builder collects the screen's presenter module and the app-wide AppComponent, and build
 * checks that both are set. The constructor then runs initialize, which chains providers in
 * dependency order: application and ServiceManager bridged from AppComponent, two repositories
 * built on the ServiceManager, the presenter's members injector, the view provider, a
 * DoubleCheck-cached presenter, and last the activity injector that inject uses.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail;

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

public final class DaggerChapterDetailComponent implements ChapterDetailComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private MembersInjector<ChapterDetailPresenter> chapterDetailPresenterMembersInjector;

  private Provider<ChapterDetailContract.View> provideContractView$app_releaseProvider;

  private Provider<ChapterDetailPresenter> chapterDetailPresenterProvider;

  private MembersInjector<ChapterDetailActivity> chapterDetailActivityMembersInjector;

  private DaggerChapterDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each anonymous factory captures appComponent when initialize runs. It calls back into
    // appComponent on every get and rejects a null result with a NullPointerException.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both repositories share serviceManagerProvider. That provider is not wrapped in DoubleCheck,
    // so every get queries AppComponent again.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);

    this.chapterDetailPresenterMembersInjector = ChapterDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

    // The module must already be set on the builder. build guarantees this before initialize runs.
    this.provideContractView$app_releaseProvider = ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory.create(builder.chapterDetailPresenterModule);

    // DoubleCheck caches the first presenter this component creates. Later gets, such as one from
    // a second inject call, return that same object along with its view and repositories.
    this.chapterDetailPresenterProvider = DoubleCheck.provider(ChapterDetailPresenter_Factory.create(chapterDetailPresenterMembersInjector, provideContractView$app_releaseProvider));

    // This assignment must come last. It needs chapterDetailPresenterProvider, which in turn needs
    // the assignments above it, so moving it earlier would capture null providers.
    this.chapterDetailActivityMembersInjector = ChapterDetailActivity_MembersInjector.create(chapterDetailPresenterProvider);
  }

  @Override
  public void inject(ChapterDetailActivity activity) {
    // Every field is set by the constructor, so inject works on any component returned by build.
    chapterDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChapterDetailPresenterModule chapterDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The checks run here rather than in the setters. A module or AppComponent that was never
     * supplied makes build throw IllegalStateException naming the missing class.
     */
    public ChapterDetailComponent build() {
      if (chapterDetailPresenterModule == null) {
        throw new IllegalStateException(ChapterDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChapterDetailComponent(this);
    }

    public Builder chapterDetailPresenterModule(ChapterDetailPresenterModule chapterDetailPresenterModule) {
      // checkNotNull rejects null immediately, so build's checks only catch setters that were
      // never called. Calling a setter twice keeps the last value.
      this.chapterDetailPresenterModule = Preconditions.checkNotNull(chapterDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
