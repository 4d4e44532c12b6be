/*
 * Wires the music knowledge screen's objects together with Dagger. The builder takes a presenter
 * module and an AppComponent, initialize chains providers from the app-level Application and
 * ServiceManager up to a presenter provider, and inject hands that provider to the activity.
 * Providers must be created in dependency order, since each factory keeps the providers it is
 * given at creation. Each get on the presenter provider yields a new presenter, because its
 * factory constructs one on every call and nothing here caches it.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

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

public final class DaggerMusicKnowledgeComponent implements MusicKnowledgeComponent {
  /**
   * Supplies whatever view the module was built with; it becomes the first constructor argument of
   * every presenter.
   */
  private Provider<MusicKnowledgeContract.View> provideMusicKnowledgeContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ToolsRepository> toolsRepositoryProvider;

  /**
   * Fills the presenter's inherited fields after construction; it is handed to the presenter
   * factory rather than called directly here.
   */
  private MembersInjector<MusicKnowledgePresenter> musicKnowledgePresenterMembersInjector;

  private Provider<MusicKnowledgePresenter> musicKnowledgePresenterProvider;

  private MembersInjector<MusicKnowledgeActivity> musicKnowledgeActivityMembersInjector;

  private DaggerMusicKnowledgeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory copies builder.appComponent into a field when it is created, so
    // build() must reject a missing AppComponent before this runs. The null check in get turns a
    // null from the app component into an exception with a message.
    this.applicationProvider =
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
    // Both repositories are built from the same ServiceManager provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.musicKnowledgePresenterMembersInjector =
        MusicKnowledgePresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);
      this.provideMusicKnowledgeContractViewProvider = MusicKnowledgePresenterModule_ProvideMusicKnowledgeContractViewFactory.create(builder.musicKnowledgePresenterModule);
    this.toolsRepositoryProvider = ToolsRepository_Factory.create(serviceManagerProvider);
    // Needs the members injector, view provider and ToolsRepository provider to exist already, so
    // those assignments must stay above this one.
    this.musicKnowledgePresenterProvider =
        MusicKnowledgePresenter_Factory.create(
            musicKnowledgePresenterMembersInjector, provideMusicKnowledgeContractViewProvider, toolsRepositoryProvider);
    this.musicKnowledgeActivityMembersInjector =
        MusicKnowledgeActivity_MembersInjector.create(musicKnowledgePresenterProvider);
  }

  @Override
  public void inject(MusicKnowledgeActivity musicKnowledgeActivity) {
    // Gives the activity its presenter; the activity calls this once from componentInject.
    musicKnowledgeActivityMembersInjector.injectMembers(musicKnowledgeActivity);
  }

  public static final class Builder {
    private MusicKnowledgePresenterModule musicKnowledgePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MusicKnowledgeComponent build() {
      // Both parts are required, and build fails at once with IllegalStateException naming the
      // missing one instead of failing later inside a provider.
      if (musicKnowledgePresenterModule == null) {
        throw new IllegalStateException(
            MusicKnowledgePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicKnowledgeComponent(this);
    }

    public Builder musicKnowledgePresenterModule(
        MusicKnowledgePresenterModule musicKnowledgePresenterModule) {
      // A null argument is rejected at set time by Preconditions.checkNotNull, not at build time.
      this.musicKnowledgePresenterModule = Preconditions.checkNotNull(musicKnowledgePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
