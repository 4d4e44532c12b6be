/*
 * Dagger component implementation for the conversation list. Builder collects the presenter module
 * and the AppComponent. initialize() chains providers from Application and ServiceManager, through
 * the repository and the presenter members injector, to a scoped presenter provider. inject() then
 * hands a MessageFollowFragment to the injector built on that provider. All providers are created
 * once per component, so every presenter obtained through one component is the same instance.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageConversationComponent implements MessageConversationComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<MessageConversationPresenter> messageConversationPresenterMembersInjector;
    private Provider<MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2>> provideMessageConversationContractViewProvider;
    private Provider<MessageConversationPresenter> messageConversationPresenterProvider;
    private MembersInjector<MessageFollowFragment> messageFollowFragmentMembersInjector;

    private DaggerMessageConversationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get() asks the AppComponent again instead of caching the result. A null Application
        // throws NullPointerException with the given message.
        this.ApplicationProvider = new Factory<Application>() {
            // The AppComponent is read from the builder when initialize runs, and build() has
            // already ensured it is not null.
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
        // Order matters here. Each provider is passed to a later create() call, so its field must
        // be assigned before the line that reads it, or a null provider would be wired in.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.messageConversationPresenterMembersInjector = MessageConversationPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideMessageConversationContractViewProvider = MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory.create(builder.messageConversationPresenterModule);
        // DoubleCheck keeps the first presenter it creates. The presenter is therefore built
        // lazily, once per component, and then reused, which matches the FragmentScoped annotation
        // on MessageConversationPresenter.
        this.messageConversationPresenterProvider = DoubleCheck.provider(MessageConversationPresenter_Factory.create(messageConversationPresenterMembersInjector, provideMessageConversationContractViewProvider));
        this.messageFollowFragmentMembersInjector = MessageFollowFragment_MembersInjector.create(messageConversationPresenterProvider);
    }

    @Override
    public void inject(MessageFollowFragment fragment) {
        messageFollowFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private MessageConversationPresenterModule messageConversationPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MessageConversationComponent build() {
            // Both dependencies are required. A missing one fails here with an
            // IllegalStateException naming its class, before any provider is wired.
            if (messageConversationPresenterModule == null) {
                throw new IllegalStateException(MessageConversationPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageConversationComponent(this);
        }

        public Builder messageConversationPresenterModule(MessageConversationPresenterModule messageConversationPresenterModule) {
            // A null argument throws NullPointerException at once, rather than surfacing later in
            // build().
            this.messageConversationPresenterModule = Preconditions.checkNotNull(messageConversationPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
