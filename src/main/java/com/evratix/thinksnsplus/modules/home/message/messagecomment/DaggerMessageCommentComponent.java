/*
 * Wires the message-comment screen's objects. The builder collects an app-level component and a
 * presenter module, and initialize turns them into a chain of providers. The Application and
 * ServiceManager come from the app component. The service manager feeds the dynamic and comment
 * repositories, and those repositories together with the application feed the presenter's members
 * injector. The presenter is built from that injector and the module's view, and the injectors for
 * both the activity and the fragment receive it.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageCommentComponent implements MessageCommentComponent {
  private MembersInjector<MessageCommentActivity> messageCommentActivityMembersInjector;

  private MembersInjector<MessageCommentFragment> messageCommentFragmentMembersInjector;

  private MembersInjector<MessageCommentPresenter> messageCommentPresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<MessageCommentContract.View> provideMessageCommentContractViewProvider;

  private Provider<MessageCommentPresenter> messageCommentPresenterProvider;

  private DaggerMessageCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adapts the app component's Application accessor into a provider; a null result throws,
    // because that accessor is not marked nullable.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repository factories draw on the same ServiceManager provider and are not wrapped in
    // DoubleCheck here, so any reuse of repositories depends on their own factories.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);
    this.messageCommentPresenterMembersInjector = MessageCommentPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, commentRepositoryProvider);
    this.provideMessageCommentContractViewProvider = MessageCommentPresenterModule_ProvideMessageCommentContractViewFactory.create(builder.messageCommentPresenterModule);
    // DoubleCheck caches the first presenter it builds, so the activity and the fragment injected
    // through one component get the same presenter instance, and its members are injected only
    // once.
    this.messageCommentPresenterProvider = DoubleCheck.provider(MessageCommentPresenter_Factory.create(messageCommentPresenterMembersInjector, provideMessageCommentContractViewProvider));
    // The activity and fragment injectors take the cached presenter provider, not the raw factory,
    // which is what keeps the two on a single presenter.
    this.messageCommentActivityMembersInjector = MessageCommentActivity_MembersInjector.create(messageCommentPresenterProvider);
    this.messageCommentFragmentMembersInjector = MessageCommentFragment_MembersInjector.create(messageCommentPresenterProvider);
  }

  @Override
  public void inject(MessageCommentActivity activity) {
    messageCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageCommentFragment fragment) {
    messageCommentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MessageCommentPresenterModule messageCommentPresenterModule;

    private Builder() {
    }

    /**
     * Both values are required; the presenter module is checked before the app component, so when
     * both are missing the exception names the module.
     */
    public MessageCommentComponent build() {
      if (messageCommentPresenterModule == null) {
        throw new IllegalStateException(MessageCommentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageCommentComponent(this);
    }

    public Builder messageCommentPresenterModule(MessageCommentPresenterModule messageCommentPresenterModule) {
      // Null is rejected as soon as it is set, not later in build.
      this.messageCommentPresenterModule = Preconditions.checkNotNull(messageCommentPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
