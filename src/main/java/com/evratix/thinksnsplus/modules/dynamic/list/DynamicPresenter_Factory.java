/*
 * Builds a DynamicPresenter on each get() call. It asks the providers for the view, the
 * SendDynamicDataBeanV2GreenDaoImpl, the BaseCircleRepository and the CommentRepository, and
 * passes them to the presenter's constructor. It then hands the new instance to the members
 * injector, which fills in what the constructor does not take. Callers obtain the factory through
 * the static create() method.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  /**
   * Applied after construction, for the dependencies that are set on the presenter rather than
   * passed to its constructor.
   */
  private final MembersInjector<DynamicPresenter> dynamicPresenterMembersInjector;

  private final Provider<DynamicContract.View> rootViewProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider;

  /**
   * Despite its name, this provider supplies the BaseCircleRepository.
   */
  private final Provider<BaseCircleRepository> baseTopicRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public DynamicPresenter_Factory(MembersInjector<DynamicPresenter> dynamicPresenterMembersInjector,
      Provider<DynamicContract.View> rootViewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseTopicRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.dynamicPresenterMembersInjector = dynamicPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
    this.baseTopicRepositoryProvider = baseTopicRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public DynamicPresenter get() {
    // The four providers are asked in constructor-parameter order, then member injection runs on
    // the built object, and that same instance is returned. Each call builds a new presenter;
    // whether the dependencies are shared between calls is up to the providers.
    return MembersInjectors.injectMembers(dynamicPresenterMembersInjector, new DynamicPresenter(rootViewProvider.get(), sendDynamicDataBeanV2GreenDaoProvider.get(), baseTopicRepositoryProvider.get(), commentRepositoryProvider.get()));
  }

  public static Factory<DynamicPresenter> create(MembersInjector<DynamicPresenter> dynamicPresenterMembersInjector, Provider<DynamicContract.View> rootViewProvider, Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider, Provider<BaseCircleRepository> baseTopicRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider) {
    return new DynamicPresenter_Factory(dynamicPresenterMembersInjector, rootViewProvider, sendDynamicDataBeanV2GreenDaoProvider, baseTopicRepositoryProvider, commentRepositoryProvider);
  }
}
