/*
 * Wires the chapter-list object graph and injects its presenter into ChapterListFragment. The
 * Builder must receive both a ChapterListPresenterModule and an AppComponent before build, which
 * then runs initialize. initialize links providers in dependency order: AppComponent bridges,
 * repositories on a shared ServiceManager provider, the presenter's members injector, the view
 * factory, a DoubleCheck-cached presenter, and finally the fragment injector used by inject.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list;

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

public final class DaggerChapterListPresenterComponent implements ChapterListPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DrarolioRepository> drarolioRepositoryProvider;

  private MembersInjector<ChapterListPresenter> chapterListPresenterMembersInjector;

  private Provider<ChapterListContract.View> provideContractView$app_releaseProvider;

  private Provider<ChapterListPresenter> chapterListPresenterProvider;

  private MembersInjector<ChapterListFragment> chapterListFragmentMembersInjector;

  private DaggerChapterListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous factories capture appComponent once and ask it for the Application or
    // ServiceManager on each get. Either factory turns a null result into a NullPointerException.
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

    // Both repository factories draw on the same unwrapped ServiceManager provider, so each
    // resolution goes back to AppComponent.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.drarolioRepositoryProvider = DrarolioRepository_Factory.create(serviceManagerProvider);

    this.chapterListPresenterMembersInjector = ChapterListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

    // This reads the module from the builder, which build has already checked is non-null.
    this.provideContractView$app_releaseProvider = ChapterListPresenterModule_ProvideContractView$app_releaseFactory.create(builder.chapterListPresenterModule);

    // DoubleCheck ensures a single presenter per component. For example, injecting two fragments
    // through one component gives both the same ChapterListPresenter.
    this.chapterListPresenterProvider = DoubleCheck.provider(ChapterListPresenter_Factory.create(chapterListPresenterMembersInjector, provideContractView$app_releaseProvider));

    // Assigned last because it depends on chapterListPresenterProvider. Moving it earlier would
    // capture a null provider.
    this.chapterListFragmentMembersInjector = ChapterListFragment_MembersInjector.create(chapterListPresenterProvider);
  }

  @Override
  public void inject(ChapterListFragment fragment) {
    // Delegates to the fragment injector, which sets only mDrarolioListPresenter.
    chapterListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChapterListPresenterModule chapterListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are checked here. If either setter was skipped, build throws
     * IllegalStateException with that class's name instead of returning a half-wired component.
     */
    public ChapterListPresenterComponent build() {
      if (chapterListPresenterModule == null) {
        throw new IllegalStateException(ChapterListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChapterListPresenterComponent(this);
    }

    public Builder chapterListPresenterModule(ChapterListPresenterModule chapterListPresenterModule) {
      // A null argument is rejected on the spot, and a repeated call overwrites the earlier
      // module.
      this.chapterListPresenterModule = Preconditions.checkNotNull(chapterListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
